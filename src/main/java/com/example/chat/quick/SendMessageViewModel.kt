/*
 * Sends one chat message and reports its progress through an ObservableState that is returned at
 * once in the loading state and updated later from callbacks. Inside the buyer room, a banned user
 * gets an error right away. Otherwise a coroutine sends the product context to the room, waits,
 * may log analytics, sends the message, and then copies the message's status into the returned
 * state.
 */
package com.example.chat.quick

import androidx.databinding.ObservableField
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_components.extensions.addOnPropertyChanged
import com.lanrivel.izi.analytics.DialogueProduct
import com.lanrivel.izi.analytics.DialogueProductListing
import com.example.chat.R
import com.example.chat.dialog.models.SentMessage
import com.example.chat.data.models.ProductContext
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.global.state.ObservableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SendMessageViewModel(
    private val sendMessageInitData: SendMessageInitData,
    private val besidaWrapper: IBesidaWrapper
) : BaseViewModel() {

    /**
     * Blank input such as "   " returns null and nothing is sent, so callers must handle null as
     * "not sent" rather than as a state to observe.
     */
    fun send(message: String): ObservableState<Any>? {
        if (message.isBlank()) return null
        val state = ObservableState<Any>().apply { loading() }
        besidaWrapper.withBuyerRoom(sendMessageInitData.userId) {
            // Any ban state other than 0 (a missing value counts as 0) blocks sending
            if ((banState.value ?: 0) != 0) {
                state.error(
                    message = context.getString(
                        R.string.chat_banned
                    )
                )
            } else {
                launch {
                    // The context is sent before the message, and its Boolean result decides
                    // whether the analytics event is logged.
                    val sendContext = sendContext(this@withBuyerRoom.id)
                    // A fixed 200 ms pause sits between the context send and both the analytics
                    // event and the message send.
                    delay(200L)
                    if (sendContext) sendAnalytics()
                    // The room id comes from the withBuyerRoom receiver, so the message goes to
                    // the same room as the context.
                    val sentMessage = besidaWrapper.sendMessage(
                        roomId = this@withBuyerRoom.id,
                        message = message
                    )
                    // If sendMessage returns null, the state stays loading. The status is applied
                    // once now and again on every change, so a status that was already final
                    // before the listener was attached still resolves the state.
                    sentMessage?.observableMessageStatus?.let {
                        it.setState(it, state)
                        it.addOnPropertyChanged { _ ->
                            it.setState(it, state)
                        }
                    }
                }
            }
        }
        return state
    }

    private fun sendAnalytics() {
        // Only the listing event carries screenName; the other branch logs the product id alone.
        if (!sendMessageInitData.fromListing) {
            analyticsEventReceiver.send(DialogueProduct(productId = sendMessageInitData.sendProductContext.itemId))
        } else {
            analyticsEventReceiver.send(
                DialogueProductListing(
                    productId = sendMessageInitData.sendProductContext.itemId,
                    listing = sendMessageInitData.screenName
                )
            )
        }
    }

    /**
     * The itemId Int is widened to Long for ProductContext, and roomIds is the single room id
     * passed in from send.
     */
    private suspend fun sendContext(roomIds: String) =
        besidaWrapper.sendContext(
            ProductContext(
                sendMessageInitData.sendProductContext.itemId.toLong(),
                sendMessageInitData.sendProductContext.price,
                sendMessageInitData.sendProductContext.currency,
                sendMessageInitData.sendProductContext.title,
                sendMessageInitData.sendProductContext.imageUrl,
                roomIdent = roomIds
            )
        )

    fun sendUserMessage(message: String) {
        messageSender.send(message)
    }

    /**
     * If getString throws for errorId, for example because a status carries a messageId that is
     * not a valid resource, the state gets the generic unknown-error text instead.
     */
    private fun ObservableState<Any>.observeError(errorId: Int) {
        try {
            error(context.getString(errorId))
        } catch (e: Exception) {
            error(context.getString(R.string.unknown_error))
        }
    }

    private fun ObservableField<SentMessage.Status>.setState(
        field: ObservableField<SentMessage.Status>,
        state: ObservableState<Any>
    ) {
        // Sent and Read give the same success text, and both error variants report their own
        // messageId.
        when (val status = field.get()) {
            is SentMessage.Status.Error -> {
                status.let {
                    state.observeError(it.messageId)
                }
            }
            SentMessage.Status.Sent -> {
                state.success(context.getString(R.string.message_sent))
            }
            SentMessage.Status.Read -> {
                state.success(context.getString(R.string.message_sent))
            }
            is SentMessage.Status.ErrorEditMessage -> {
                status.let {
                    state.observeError(it.messageId)
                }
            }
            // Still sending: the state stays loading.
            SentMessage.Status.Sending, null -> Unit
        }
    }
}
