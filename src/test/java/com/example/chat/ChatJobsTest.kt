package com.example.chat

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.lanrivel.izi.global.push.MyFirebaseMessagingService
import com.lanrivel.izi.global.push.ShadowFirebaseMessaging
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.chat.dialog.presentation.ui.DialogFragment as ConversationFragment
import com.example.chat.dialogs.archived.presentation.ArchivedDialogsFragment
import com.example.chat.quick.SendMessageDialog
import stubs.server.int
import com.example.chat.dialogs.presentation.ui.ChatsActionsDialog
import com.example.chat.dialog.presentation.ui.DialogActionsDialog
import com.example.chat.dialogs.presentation.ui.DialogsFragment
import com.example.chat.dialogs.presentation.ui.SellingMessagesListFragment
import com.example.global.web.IziWebDialog
import com.lanrivel.izi.pages.feedback.presentation.ui.FeedbackFragment
import com.google.android.material.tabs.TabLayout
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.pages.productcard.presentation.ui.ProductCardFragment
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import evo.besida.BesidaClient
import evo.besida.model.DefaultMessageModel
import evo.besida.model.KnockKnockModel
import evo.besida.model.MessageDelivery
import evo.besida.model.TextMessageModel
import evo.besida.util.ProjectType
import evo.besida.util.Role
import evo.besida.util.SubjectType
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.example.chat.data.callbacks.BesidaEventListener
import com.example.chat.data.wrapper.BesidaWrapper
import com.example.chat.data.wrapper.IBesidaWrapper
import androidx.lifecycle.LiveData

/**
 * The chat as Taras (user 2) meets it in the app, from its start: the chat tab of
 * the bottom bar, a conversation of its lists, a product card's "write a message", a message
 * notification's actions; Olena (user 1) writes to him from her own chat client through the chat
 * server stand-in, and the backend posts its alerts into their conversation. The screen is tall so
 * that the lists lay out their rows.
 */
@Config(qualifiers = "w360dp-h1600dp")
class ChatJobsTest : JobTest() {

    private val clients = mutableListOf<BesidaClient>()

    @After fun closeClients() = clients.forEach { it.disconnect() }

    /** Another user's chat client (her phone), and what it received. */
    private inner class Peer(id: Int) {
        val events = mutableListOf<Any>()
        val client = BesidaClient(OkHttpClient(), server.chatUrl, Role.NONE, ProjectType.IZIUA).also { clients += it }
        init {
            client.setEventListener(object : BesidaEventListener() {
                override fun message(textMessageModel: TextMessageModel, roomIdent: String) { events += textMessageModel }
                override fun besidaNotificationMessage(message: DefaultMessageModel, info: String) { events += message }
                override fun knockKnockToChat(model: KnockKnockModel) { events += model }
                override fun messageDelivery(messageDelivery: MessageDelivery) { events += messageDelivery }
            })
            client.setCredentials("Bearer " + server.login(id))
            client.connect()
            waitFor { client.isConnected }
        }
        inline fun <reified T> await(crossinline match: (T) -> Boolean = { true }): T {
            var found: T? = null
            waitFor { found = events.filterIsInstance<T>().lastOrNull { match(it) }; found != null }
            return found!!
        }
        /** Opens the room with [userId] (as buyer) and writes [text] there; returns the room and the message id. */
        fun write(userId: Int, text: String): Pair<String, Int> {
            client.setRole(Role.BUYER)
            client.knockKnock(userId.toString())
            val room = await<KnockKnockModel>().roomIdent
            client.sendMessage(room, text, "t-$text")
            return room to await<MessageDelivery> { it.temporaryId == "t-$text" }.messageId
        }
    }

    private fun signIn(userId: Int) = runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(userId)) }

    /** The main screen with the chat tab open, as a signed-in user taps it in the bottom bar. */
    private fun openChatTab(): FragmentActivity {
        val main = startApp()
        main.findViewById<View>(com.lanrivel.izi.R.id.chat).tap()
        waitFor { main.shown(DialogsFragment::class.java)?.view != null }
        return main
    }

    /** The chat tab's Selling list, then the conversation with Olena in it, as Taras taps its row. */
    private fun openConversationWithOlena(): FragmentActivity {
        val screen = openChatTab()
        waitFor { screen.showsText(SellingMessagesListFragment::class.java, "Olena") }
        screen.shown(SellingMessagesListFragment::class.java)!!.requireView().await("Olena").clickableRow().tap()
        waitFor { screen.showsText(ConversationFragment::class.java, "Olena") }
        return screen
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : Fragment> FragmentActivity.showsText(type: Class<T>, text: String) =
        shown(type)?.view?.let { v -> v.isShown && texts(v).any { it.contains(text) } } == true

    /** Waits until a shown text view under this one holds [text], and returns it. */
    private fun View.await(text: String): View {
        waitFor { find { it is TextView && it.isShown && text in it.text } != null }
        return find { it is TextView && it.isShown && text in it.text }!!
    }

    @Test
    fun aBuyersMessageShowsInTheSellingListWithItsUnreadCount() {
        val olena = Peer(1)
        olena.write(2, "Is the bike still for sale?")
        signIn(2)
        val screen = openChatTab()

        waitFor { screen.showsText(SellingMessagesListFragment::class.java, "Is the bike still for sale?") }
        assertTrue(screen.showsText(SellingMessagesListFragment::class.java, "Olena"))
        val tabs = screen.shown(DialogsFragment::class.java)!!.requireView().findViewById<TabLayout>(R.id.tabs)
        waitFor { tabs.getTabAt(1)?.badge?.number == 1 }
        assertEquals(null, tabs.getTabAt(0)?.badge)

        // A second message reaches the open list as it is sent.
        olena.client.sendMessage("1_2", "I can pick it up today", "t-2")
        waitFor { screen.showsText(SellingMessagesListFragment::class.java, "I can pick it up today") }
        // The badge counts conversations with unread messages, not messages.
        assertEquals(1, tabs.getTabAt(1)?.badge?.number)
    }

    @Test
    fun anArchivedConversationLeavesTheListAndShowsInTheArchive() {
        val (room, _) = Peer(1).write(2, "Hello")
        signIn(2)
        val screen = openChatTab()
        waitFor { screen.showsText(SellingMessagesListFragment::class.java, "Hello") }

        // Taras archives the conversation (on his other phone): the app's lists follow the server.
        Peer(2).client.archiveRoom(room)
        waitFor { server.chat.rooms[room]!!.archivedBy == setOf(2) }
        waitFor { !screen.showsText(SellingMessagesListFragment::class.java, "Hello") }

        screen.shown(DialogsFragment::class.java)!!.requireView().findViewById<View>(R.id.more).tap()
        screen.shown(ChatsActionsDialog::class.java)!!.requireView().findViewById<View>(R.id.archive).tap()
        waitFor { screen.shown(ArchivedDialogsFragment::class.java) != null }
        waitFor { texts(screen.shown(ArchivedDialogsFragment::class.java)!!.view).any { it.contains("Hello") } }
    }

    /**
     * The notifications of two conversations; "Reply" on the first answers there, "Read" on
     * the second marks the second read (and not the first).
     */
    @Test
    @Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
    fun theMessageNotificationsReplyAndReadActionsReachTheirOwnConversation() {
        val olena = Peer(1)
        val (room, _) = olena.write(2, "Can you send more photos?")
        server.chat.room(2, 1)
        olena.client.sendMessage("2_1", "The table is yours", "t-table")
        val tableMessage = olena.await<MessageDelivery> { it.temporaryId == "t-table" }.messageId
        signIn(2)
        startApp()
        waitFor { koinGet<AuthUserDataRepository>().user != null }

        // The pushes of Olena's messages, as Firebase hands them to the app's messaging service.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        for ((roomId, body) in listOf(room to "Can you send more photos?", "2_1" to "The table is yours")) {
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("title", "Olena")
                putString("body", body)
                putString("action", "besida_new_message")
                putString("extra", """{"room_id": "$roomId", "sender_id": 1, "sender_name": "Olena"}""")
                putString("google.message_id", "m-$roomId")
            }))
        }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun actions(roomId: String) = notifications.getNotification(roomId.hashCode())?.actions?.partition { it.remoteInputs != null }
        waitFor { actions(room)?.first?.size == 1 && actions("2_1")?.second?.size == 1 }

        // "Read" on the second: Olena's message about the table is read, the first conversation not.
        actions("2_1")!!.second.single().actionIntent.send()
        waitFor { server.chat.rooms["2_1"]!!.lastRead[2] == tableMessage }
        assertEquals(null, server.chat.rooms[room]!!.lastRead[2])

        // "Reply" with the text typed into the first notification.
        val reply = actions(room)!!.first.single()
        val typed = Intent()
        android.app.RemoteInput.addResultsToIntent(reply.remoteInputs, typed,
            Bundle().apply { putCharSequence(reply.remoteInputs.single().resultKey, "Sure, tonight") })
        reply.actionIntent.send(app, 0, typed)
        assertEquals("Sure, tonight", olena.await<TextMessageModel> { it.body == "Sure, tonight" }.body)
        assertEquals("Sure, tonight", server.chat.rooms[room]!!.messages.last().get("body").asString)
    }

    /**
     * Taras opens the conversation from the Selling list: the history shows and is marked
     * read, his answer reaches Olena and hers him; the menu's "Complain" opens the complaint form.
     */
    @Test
    fun theConversationShowsTheHistoryAndSendsAndReceivesMessages() {
        val olena = Peer(1)
        val (room, _) = olena.write(2, "Is the bike still for sale?")
        signIn(2)
        val screen = openConversationWithOlena()
        waitFor { screen.showsText(ConversationFragment::class.java, "Is the bike still for sale?") }
        // Opening the conversation marks its messages read for the writer.
        olena.await<DefaultMessageModel> { it.subjectType == SubjectType.MARK_READ && it.userId == "2" }

        val conversation = screen.shown(ConversationFragment::class.java)!!.requireView()
        conversation.findViewById<EditText>(R.id.input).setText("Yes, it is")
        conversation.findViewById<View>(R.id.send).tap()
        assertEquals("Yes, it is", olena.await<TextMessageModel> { it.body == "Yes, it is" }.body)
        assertEquals(listOf("Is the bike still for sale?", "Yes, it is"), server.chat.rooms[room]!!.messages.map { it.get("body").asString })

        olena.client.sendMessage(room, "Great, I will take it", "t-3")
        waitFor { screen.showsText(ConversationFragment::class.java, "Great, I will take it") }

        conversation.findViewById<View>(R.id.more).tap()
        waitFor { screen.shown(DialogActionsDialog::class.java)?.view != null }
        screen.shown(DialogActionsDialog::class.java)!!.requireView().findViewById<View>(R.id.complaint).tap()
        waitFor { screen.shown(FeedbackFragment::class.java)?.view != null }
    }

    /** A sent message watches the chat's errors for its ten seconds, and no longer. */
    @Test
    fun aSentMessageStopsWatchingTheChatsErrorsAfterItsTime() {
        val olena = Peer(1)
        olena.write(2, "Is the bike still for sale?")
        signIn(2)
        val conversation = openConversationWithOlena().shown(ConversationFragment::class.java)!!.requireView()
        conversation.findViewById<EditText>(R.id.input).setText("Yes, it is")
        conversation.findViewById<View>(R.id.send).tap()
        olena.await<TextMessageModel> { it.body == "Yes, it is" }
        val errors = BesidaWrapper::class.java.getDeclaredField("errorLiveData").apply { isAccessible = true }.get(koinGet<IBesidaWrapper>()) as LiveData<*>
        waitFor { errors.hasObservers() }
        waitFor(20000) { !errors.hasObservers() }
    }

    /**
     * What the backend posts into the conversation (an order's news with its button, a tip,
     * a card that opens a page, an alert of a kind this app can't draw) shows as rows a user reads;
     * the button and the card open their page.
     */
    @Test
    fun theBackendsAlertsShowInTheConversationAndOpenTheirPages() {
        Peer(1).write(2, "Is the bike still for sale?")
        server.chat.widget(1, 2, 1, mapOf("product_name" to "Oak table"))
        server.chat.widget(1, 2, 2)
        server.chat.widget(1, 2, 3)
        server.chat.widget(1, 2, 4)
        signIn(2)
        val screen = openConversationWithOlena()

        val conversation = screen.shown(ConversationFragment::class.java)!!.requireView()
        conversation.await("The buyer created an order for Oak table.")
        conversation.await("Products with five photos or more sell faster.")
        conversation.await(app.getString(R.string.chat_alert_unsupported))
        conversation.await("How a safe deal works").tap()
        waitFor { screen.shown(IziWebDialog::class.java) != null }
        screen.shown(IziWebDialog::class.java)!!.dismiss()
        idle()
        conversation.await("Pay on the site: the seller gets the money once you have the product.").clickableRow().tap()
        waitFor { screen.shown(IziWebDialog::class.java) != null }
    }

    @Test
    fun writingToTheSellerFromTheProductCardSendsTheProductAndTheMessage() {
        val olena = Peer(1)
        signIn(2)
        val main = startApp()
        main.window.decorView.await("Oak table").clickableRow().tap()
        waitFor { main.shown(ProductCardFragment::class.java)?.view?.findViewById<View>(R.id.writeAMessage)?.let { it.isShown && it.width > 0 } == true }
        main.shown(ProductCardFragment::class.java)!!.requireView().findViewById<View>(R.id.writeAMessage).tap()
        waitFor { main.shown(SendMessageDialog::class.java)?.view != null }

        val dialog = main.shown(SendMessageDialog::class.java)!!.requireView()
        dialog.findViewById<EditText>(R.id.message).setText("Is it available?")
        dialog.findViewById<View>(R.id.send).tap()
        olena.await<TextMessageModel> { it.body == "Is it available?" }
        val messages = server.chat.rooms.getValue("2_1").messages
        assertEquals(3, messages.first().int("context_item_id"))
        assertEquals("Is it available?", messages.last().get("body").asString)
    }
}
