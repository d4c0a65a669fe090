/*
 * Keeps a chat's message list in a local field and also posts every write to LiveData, so code on
 * any thread reads the newest list while observers get it on the main thread. Each change goes
 * through the messages setter: single add, prepending a list, replace, remove and the typing
 * timer. Read status comes from lastReadMessageId, and updateLastRead changes the message objects
 * themselves. addImage inserts a placeholder photo and returns a callback that later edits that
 * same object.
 */
package com.example.chat.data.models

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.moment.Moment
import com.example.chat.dialog.models.Message
import com.example.chat.dialog.models.MessageContext
import com.example.chat.dialog.models.ReceivedTextMessage
import com.example.chat.dialog.models.SentContext
import com.example.chat.dialog.models.SentMessage
import com.example.chat.dialog.models.SentPhotoMessage
import com.example.chat.dialog.models.SentTextMessage
import com.example.chat.dialog.models.Typing
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.ifError
import com.example.result.ifSuccess
import kotlin.random.Random

/**
 * Chat state that publishes its message list and last context through LiveData. Writes go through
 * postValue. The message list is also kept locally so reads see the latest write, while a read of
 * the last context right after a write can still return the previous value until the main thread
 * applies it.
 */
class MutableMessages(
    override val id: String,
    private val _messages: List<Message>,
    lastContext: ContextModel?,
    override var banState: MutableLiveData<Int>,
    override val isEvoChat: Boolean,
    override var archived: Boolean,
    override val isBannedSkk: Boolean,
    override val isDeactivatedSkk: Boolean,
    override val userIds: Iterable<Int>,
    override val contextList: List<ContextModel>
) : Messages {
    /**
     * Starts empty; init posts the constructor list as the first value.
     */
    private val _messagesChannel = MutableLiveData<List<Message>>()
    override val messagesLiveData: LiveData<List<Message>> = _messagesChannel
    private val _lastContextChannel = MutableLiveData<ContextModel?>(lastContext)
    override val errorLiveData = MutableLiveData<Int>()

    init {
        _messagesChannel.postValue(_messages)
    }

    override var lastContext: ContextModel?
        get() = _lastContextChannel.value
        set(value) {
            _lastContextChannel.postValue(value)
        }

    /**
     * Set at once on every write, so back-to-back calls build on each other's result instead of on
     * a LiveData value still waiting to be applied.
     */
    private var latestMessages: List<Message> = _messages

    override var messages: List<Message>
        get() = latestMessages
        set(value) {
            latestMessages = value
            _messagesChannel.postValue(value)
        }

    fun getLastSentContext() = messages
        .filterIsInstance<SentContext>()
        .lastOrNull()
        ?.contextModel

    override val lastContextChannel: LiveData<ContextModel?> = _lastContextChannel

    fun add(message: Message) {
        // Duplicates are skipped by id, except id 0, which any number of messages may share.
        if (messages.any { it.id == message.id && message.id != 0 }) return
        // A trailing Typing marker stays last: [A, Typing] plus sent B gives [A, B, Typing], while
        // a ReceivedTextMessage C gives [A, C].
        if (messages.lastOrNull() is Typing) {
            messages = messages.toMutableList().apply {
                removeAt(lastIndex)
                add(message)
                if (message !is ReceivedTextMessage) add(Typing)
            }
        } else {
            messages = messages + message
        }
        if (message is MessageContext) lastContext = message.contextModel
    }

    fun add(message: List<Message>) {
        // The incoming list goes in front of the current messages and has read status applied
        // first.
        messages = updateLastRead(message) + messages
    }

    fun tryToAddLastMessage(message: Message) {
        // Only received text messages with an id not yet present reach add; other types are
        // ignored.
        if (message is ReceivedTextMessage && messages.none {
                message.id == it.id
            }) {
            add(message)
        }
    }

    fun addImage(path: String): (Result<Int>) -> Unit {
        val moment = Moment(System.currentTimeMillis())
        val message = SentPhotoMessage(
            Random.nextInt(),
            "",
            moment.time,
            SentMessage.Status.Sending,
            moment.jsTime,
            path,
            SentPhotoMessage.LoadingStatus.LOADING
        )
        Logger.debug("SEND_PHOTOS", "ADDING_PHOTO_TO_MESSAGES: {path: $path}")
        add(message)

        // The callback edits the object already in the list and posts nothing, so observers see it
        // only on the next write.
        return getSentPhotoCallback(message)
    }

    fun remove(sentTextMessage: SentTextMessage) {
        // Removes every element equal to the argument.
        messages = messages.filter { it != sentTextMessage }
    }

    fun change(newMessages: Messages) {
        messages = updateLastRead(newMessages.messages)
    }

    private var lastReadMessageId = 0
    override var myLastReadMessageId: Int = 0

    fun setLastRead(id: Int) {
        // myLastReadMessageId is not touched here.
        lastReadMessageId = id
        evo.besida.util.Logger.log("LAST_READ_SET  $id   realLastId: ${messages.lastOrNull()?.id}")
        // Changes statuses on the current objects without reassigning messages, so no new list is
        // posted.
        updateLastRead()
    }

    private fun updateLastRead(
        list: List<Message> = messages
    ): List<Message> {
        // With lastReadMessageId 10, Sent messages 9 and 11 become Read and Sent; Sending messages
        // never change here.
        list.forEach {
            if (it is SentMessage
                && it.status == SentMessage.Status.Sent
                && it.id <= lastReadMessageId
            ) {
                it.status = SentMessage.Status.Read
            }
        }
        return list
    }

    /**
     * Bound to the main looper, so removeTypingTask runs on the main thread.
     */
    val removeHandler = Handler(Looper.getMainLooper())
    val removeTypingTask: () -> Unit = {
        messages = messages.filter { it !is Typing }
    }

    // The typing indicator is removed 6 seconds after the latest typing event.
    fun typing() {
        if (!messages.contains(Typing)) {
            add(Typing)
            removeHandler.postDelayed(removeTypingTask, 6000)
        } else {
            // Clears everything queued on removeHandler before rescheduling.
            removeHandler.removeCallbacksAndMessages(null)
            removeHandler.postDelayed(removeTypingTask, 6000)
        }
    }

    companion object {
        /**
         * On error only loadingStatus changes; status stays Sending.
         */
        fun getSentPhotoCallback(message: SentPhotoMessage): (Result<Int>) -> Unit = {
            it.ifSuccess { id ->
                message.also {
                    it.id = id
                    it.loadingStatus = SentPhotoMessage.LoadingStatus.LOADED
                    it.status = SentMessage.Status.Sent
                }
            }.ifError {
                message.loadingStatus = SentPhotoMessage.LoadingStatus.ERROR
            }
        }
    }
}
