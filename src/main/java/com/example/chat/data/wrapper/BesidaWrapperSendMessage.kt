package com.example.chat.data.wrapper

import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.extensions.filter
import com.lanrivel.core_components.extensions.skipIfValueNotNull
import com.example.chat.dialog.models.SentTextMessage
import evo.besida.BesidaClient
import evo.besida.model.ErrorModel
import kotlinx.coroutines.delay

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

    // Success is the first new message whose uid equals the one sent.
    newMessageLiveData
        .skipIfValueNotNull()
        .filter(SameUidMatcher(uid))
        .observeOnce(MarkSentAction(sentTextMessage))

    errorLiveData
        .skipIfValueNotNull()
        .filter(RequestIdMatcher(sentTextMessage))
        .observeOnce(ShowSendErrorAction(this, sentTextMessage, roomId))
    // Holds the caller for ten seconds, the time-out window for the two observers above.
    delay(10_000)
}
