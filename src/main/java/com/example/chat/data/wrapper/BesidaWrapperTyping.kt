package com.example.chat.data.wrapper

import com.lanrivel.core_components.extensions.throttleFirst
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Отправка сообщения о наборе текста раз в 3 секунды
 */
internal suspend fun BesidaWrapper.collectTyping(it: MutableSharedFlow<String>) {
    // Only the first topic in each three-second window is sent; later ones in that window are
    // dropped.
    it.throttleFirst(3_000L).collect { topic ->
        withClient {
            it.sendTypingTopic(topic)
        }
    }
}
