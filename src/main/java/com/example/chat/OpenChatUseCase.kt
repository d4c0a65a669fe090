/*
 * Decides where "write to the seller" leads each time open is called. loggedIn is a function, so
 * the sign-in state is read fresh on every call rather than fixed at construction.
 */
package com.example.chat

import com.example.chat.dialog.DialogScreen
import com.example.chat.dialog.models.DialogScreenData
import com.example.chat.quick.SendMessageInitData
import com.example.chat.quick.SendMessageScreen
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen
import com.example.core_navigation.cicerone.IziRouter
import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_components.base.ViewModelDataProvider
import com.lanrivel.core_components.messages.MessageSender
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * "Write to the seller": a guest is offered to sign in first (and the chat opens once they have);
 * a known room opens as the conversation, otherwise the quick first message dialog opens.
 */
class OpenChatUseCase(
    private val loggedIn: () -> Boolean,
    private val messageSender: MessageSender,
    private val contextProxy: ContextProxy,
    private val userId: () -> Int,
    private val router: IziRouter,
    private val authOfferScreen: (String) -> AndroidXAppDialogScreen,
) : KoinComponent {

    private val dataProvider: ViewModelDataProvider by inject()

    fun open(data: SendMessageInitData) {
        val roomIdent = data.roomIdent
        when {
            // The stored lambda reruns open with the same data. After sign-in loggedIn returns
            // true, so the rerun lands on the conversation or on the quick message dialog. The key
            // returned by add is what the offer screen receives.
            !loggedIn() -> router.showDialog(authOfferScreen(dataProvider.add { open(data) }))
            roomIdent != null -> router.navigateTo(DialogScreen(DialogScreenData(roomIdent)))
            else -> router.showDialog(SendMessageScreen(data))
        }
    }
}
