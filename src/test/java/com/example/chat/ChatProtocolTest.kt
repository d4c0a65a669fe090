/*
 * Runs real evo.besida clients against a BackendServer made for each test instance. Each User
 * signs in with a token from server.login, connects, and appends every listener callback to its
 * own events list. Tests send requests and then poll that list with await, which idles
 * Robolectric's main looper so callbacks posted there get to run. Before sets up Moment and an
 * empty Koin context. After disconnects every client in clients, then stops the server and Koin,
 * so each client must be added to clients when it is made. unreadCounts passes a subscription
 * reply through the app's getDialogs and RoomsHolder to check what the room lists would count.
 */
package com.example.chat

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import org.robolectric.RuntimeEnvironment
import com.example.chat.data.AlertDataRepository
import com.example.chat.data.alerts.getDialogs
import com.example.chat.data.callbacks.BesidaEventListener
import com.example.chat.data.models.AlertData
import com.example.chat.data.wrapper.RoomsHolder
import com.example.chat.dialogs.models.Dialog
import com.example.result.Failure
import com.lanrivel.moment.Moment
import kotlinx.coroutines.runBlocking
import evo.besida.BesidaClient
import evo.besida.model.DefaultMessageModel
import evo.besida.model.ErrorModel
import evo.besida.model.JoinModel
import evo.besida.model.KnockKnockModel
import evo.besida.model.MessageDelivery
import evo.besida.model.TextMessageModel
import evo.besida.model.UserModel
import evo.besida.model._HistoryMessageModel
import evo.besida.util.ProjectType
import evo.besida.util.Role
import evo.besida.util.SubjectType
import evo.besida.util.SubscribeStatus
import okhttp3.OkHttpClient
import java.time.Duration
import org.junit.After
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/** The chat protocol of evo.besida (requests, the parsers of each reply, relaying) between two users. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatProtocolTest {
    /**
     * JUnit 4 makes a new instance of the class for each test method, so every test gets its own
     * started server.
     */
    private val server = BackendServer().start()
    private val clients = mutableListOf<BesidaClient>()

    // Moment is a KoinComponent: it looks Koin up as it is made; its time zones load once a run.
    @org.junit.Before fun initTime() { runCatching { Moment.init(RuntimeEnvironment.getApplication()) }; startKoin { } }

    /**
     * Clients disconnect before the server stops.
     */
    @After fun stop() { clients.forEach { it.disconnect() }; server.stop(); stopKoin() }

    /** A signed-in client of one user, and every event it received, oldest first. */
    private inner class User(id: Int) {
        /**
         * await returns the last match, so tests clear this list when they need the next event of
         * a type rather than one already received.
         */
        val events = mutableListOf<Any>()
        /**
         * Starts with Role.NONE; knockAsBuyer switches it to BUYER before knocking.
         */
        val client = BesidaClient(OkHttpClient(), server.chatUrl, Role.NONE, ProjectType.IZIUA).also { clients += it }
        init {
            client.setEventListener(object : BesidaEventListener() {
                override fun message(textMessageModel: TextMessageModel, roomIdent: String) { events += textMessageModel }
                override fun besidaNotificationMessage(message: DefaultMessageModel, info: String) { events += message }
                override fun subscribed(user: UserModel) { events += user }
                override fun joinToChat(model: JoinModel) { events += model }
                // add rather than +=: with an ArrayList argument, += on MutableList<Any> picks the
                // Iterable overload and would add each history item on its own, but the join test
                // awaits the whole page as one ArrayList.
                override fun history(models: ArrayList<_HistoryMessageModel>) { events.add(models) }
                override fun knockKnockToChat(model: KnockKnockModel) { events += model }
                override fun messageDelivery(messageDelivery: MessageDelivery) { events += messageDelivery }
                override fun error(model: ErrorModel) { events += model }
            })
            // Credentials must be set before connect, which sends them.
            client.setCredentials("Bearer " + server.login(id))
            client.connect()
            // The constructor returns only once connected, or fails with "timed out" after five
            // seconds.
            awaitTrue { client.isConnected }
        }
        /** Opens this user's room, as a buyer, with the seller [sellerId], and gives its id. */
        fun knockAsBuyer(sellerId: String): String {
            client.setRole(Role.BUYER)
            client.knockKnock(sellerId)
            return await<KnockKnockModel>().roomIdent
        }
        /**
         * filterIsInstance works on the reified T. lastOrNull picks the newest matching event.
         * found!! cannot fail, because awaitTrue returns only after found was set to a non-null
         * value.
         */
        inline fun <reified T> await(crossinline match: (T) -> Boolean = { true }): T {
            var found: T? = null
            awaitTrue { found = events.filterIsInstance<T>().lastOrNull { match(it) }; found != null }
            return found!!
        }
    }

    /**
     * Each pass first runs whatever the main looper holds, then checks the condition, and throws
     * only if the five seconds are up. A condition that is already true therefore returns without
     * sleeping.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun messagesReachTheOtherMemberWithTheirTemporaryIdsAndReadMarks() {
        val seller = User(1); val buyer = User(2)
        val room = buyer.knockAsBuyer("1")
        // The room ident is the buyer's id, then the seller's id: buyer 2 and seller 1 give "2_1".
        assertEquals("2_1", room)

        // Holds a quote, a newline and a trailing backslash, so the body must survive escaping on
        // both the send and the receive side.
        val text = "Is it \"new\"?\nStill for sale\\"
        buyer.client.sendMessage(room, text, "tmp-1")
        val delivery = buyer.await<MessageDelivery>()
        assertEquals("tmp-1", delivery.temporaryId)
        val received = seller.await<TextMessageModel>()
        assertEquals(text, received.body)
        assertEquals(delivery.messageId, received.id)
        assertEquals("tmp-1", received.temporaryId)

        seller.client.subscribe(SubscribeStatus.ACTIVE)
        val unread = seller.await<UserModel>()
        assertEquals("company", unread.chats.single().role)
        // Before the seller reads, the room's last id is ahead of its last read id. unreadCounts
        // then gives 1 selling and 0 buying.
        assertTrue(unread.chats.single().lastId > unread.chats.single().lastReadId)
        assertEquals(1 to 0, unreadCounts(unread))

        seller.client.markMessageRead(room, delivery.messageId)
        assertEquals(delivery.messageId.toLong(), buyer.await<DefaultMessageModel> { it.subjectType == SubjectType.MARK_READ }.messageId)
        // Without this clear, await would return at once with the earlier UserModel, which still
        // shows the message as unread.
        seller.events.clear()
        seller.client.subscribe(SubscribeStatus.ACTIVE)
        seller.await<UserModel>().let { assertEquals(it.chats.single().lastId, it.chats.single().lastReadId); assertEquals(0 to 0, unreadCounts(it)) }
    }

    @Test
    fun aReconnectRightAfterADisconnectKeepsOneConnection() {
        val seller = User(1); val buyer = User(2)
        val room = buyer.knockAsBuyer("1")

        seller.client.disconnect()
        seller.client.connect()
        awaitTrue { seller.client.isConnected }
        // Past the two seconds after which a close reconnects, and time for any handshake that starts then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        // Real time for network I/O, which idling the looper does not advance.
        Thread.sleep(500)
        buyer.client.sendMessage(room, "Still there?", "tmp-3")
        seller.await<TextMessageModel> { it.body == "Still there?" }
        // Waits longer so that a second connection, if one were open, could deliver a duplicate.
        // The count must stay at 1.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, seller.events.count { it is TextMessageModel && it.body == "Still there?" })
    }

    @Test
    fun thePaginationLoadersFirstPageStartsAtTheFirstRoom() {
        val buyer = User(2)
        val room = buyer.knockAsBuyer("1")
        buyer.client.chatPaginationLoader.nextPage()
        assertEquals(listOf(room), buyer.await<UserModel>().chats.map { it.roomIdent })
    }

    /** The unread counts (selling, buying) that the app's room lists make of a subscription's rooms. */
    private fun unreadCounts(subscription: UserModel): Pair<Int, Int> {
        // Fails every alert lookup, so no alert data goes into the dialogs.
        val noAlerts = object : AlertDataRepository { override suspend fun getAlert(data: AlertData) = Failure() }
        val holder = RoomsHolder(noAlerts, MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData())
        // Makes the dialogs as user "1", the seller, and stores them under the ACTIVE status.
        holder.set(runBlocking { subscription.getDialogs("1", noAlerts) }, Dialog.Status.ACTIVE)
        // The holder's LiveData values are read only after whatever it queued on the main looper
        // has run. The !! below throws if a count was never set.
        shadowOf(Looper.getMainLooper()).idle()
        return holder.companyUnread.value!! to holder.buyerUnread.value!!
    }

    @Test
    fun aBannedRoomRefusesMessagesAndMovesToTheBannedList() {
        val seller = User(1); val buyer = User(2)
        val room = buyer.knockAsBuyer("1")

        seller.client.banRoom(room)
        // The buyer learns of the ban as a BAN_ROOM notification naming the seller, user "1".
        buyer.await<DefaultMessageModel> { it.subjectType == SubjectType.BAN_ROOM && it.userId == "1" }
        val requestId = buyer.client.sendMessage(room, "hello?", "tmp-2")
        val error = buyer.await<ErrorModel>()
        // sendMessage returns a request id, and the server's error carries the same id, so an
        // error can be matched to its send.
        assertEquals(requestId, error.requestId)
        assertEquals(setOf("room_banned"), error.errorsMap.keys)

        // The seller finds the room under BANNED, while the buyer still lists it under ACTIVE.
        seller.client.subscribe(SubscribeStatus.BANNED)
        assertEquals(listOf(room), seller.await<UserModel>().chats.map { it.roomIdent })
        buyer.client.subscribe(SubscribeStatus.ACTIVE)
        assertEquals(listOf(room), buyer.await<UserModel>().chats.map { it.roomIdent })
    }

    @Test
    fun resendsKeepOneMessageAndJoinGivesTheLatestHistoryPagedBackwards() {
        val seller = User(1); val buyer = User(2)
        buyer.client.knockKnock("1")
        val room = buyer.await<KnockKnockModel>().roomIdent
        // Each send waits for its own delivery, so the 35 messages are stored in order 0 to 34.
        repeat(35) { buyer.client.sendMessage(room, "message $it", "t$it"); buyer.await<MessageDelivery> { d -> d.temporaryId == "t$it" } }
        // A resend under the same temporary id is the same message, not a new one.
        val sent = buyer.await<MessageDelivery> { it.temporaryId == "t34" }.messageId
        buyer.events.clear()
        // Resends "t34". The delivery must carry the id already given to that temporary id.
        buyer.client.sendMessage(room, "message 34", "t34")
        assertEquals(sent, buyer.await<MessageDelivery>().messageId)

        seller.client.join(room)
        val history = seller.await<JoinModel>().historyMessages
        // Join returns the newest 30 messages, oldest first (5..34). getHistory before the first
        // of them then returns the remaining five (0..4).
        assertEquals((5..34).map { "message $it" }, history.map { it.body })
        seller.client.getHistory(room, history.first().id!!)
        assertEquals((0..4).map { "message $it" }, seller.await<ArrayList<*>>().map { (it as _HistoryMessageModel).body })
    }
}
