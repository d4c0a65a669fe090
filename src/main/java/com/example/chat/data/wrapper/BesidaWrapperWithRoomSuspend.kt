package com.example.chat.data.wrapper

import com.example.chat.data.models.Messages
import com.example.chat.data.models.MutableMessages

/**
 * suspend-версия runBlock
 */
internal suspend fun runSuspendBlock(
    messages: MutableMessages,
    block: suspend (Messages) -> Unit
) = block.invoke(messages)
