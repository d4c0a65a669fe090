package com.example.chat.data.wrapper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lanrivel.core_components.extensions.filter
import com.lanrivel.core_components.extensions.skipIfValueNotNull
import com.example.chat.dialog.models.SentTextMessage
import evo.besida.BesidaClient
import evo.besida.model.ErrorModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * отправка сообщения с отслеживанием 3-х исходов
 * res -> success - статус ок
 * errorLiveData - ошибка
 * time out по запросу
 */
internal suspend fun BesidaWrapper.sendMessageAndWatch(
    sentTextMessage: SentTextMessage,
    client: BesidaClient,
    roomId: String,
    message: String,
    uid: String,
    errorLiveData: MutableLiveData<ErrorModel>
) {
    // The request id is stored before either observer is attached, so the error filter below can
    // match replies to this request.
    sentTextMessage.requestId = client.sendMessage(roomId, message, uid)

    // Success is a new message whose uid equals the one sent.
    val sent = newMessageLiveData
        .skipIfValueNotNull()
        .filter(SameUidMatcher(uid))
    val markSent = Observer(MarkSentAction(sentTextMessage))

    val failed = errorLiveData
        .skipIfValueNotNull()
        .filter(RequestIdMatcher(sentTextMessage))
    val showError = Observer(ShowSendErrorAction(this, sentTextMessage, roomId))
    withContext(Dispatchers.Main) {
        sent.observeForever(markSent)
        failed.observeForever(showError)
    }
    // Holds the caller for ten seconds, the time-out window for the two observers above, which
    // then let go of the shared live data.
    delay(10_000)
    withContext(Dispatchers.Main) {
        sent.removeObserver(markSent)
        failed.removeObserver(showError)
    }
}
