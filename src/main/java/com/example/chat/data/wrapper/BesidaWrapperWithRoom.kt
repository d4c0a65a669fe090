/*
 * Runs a block on a room, handing MutableMessages over as its Messages type.
 */
package com.example.chat.data.wrapper

import com.example.chat.data.models.Messages
import com.example.chat.data.models.MutableMessages

internal fun runBlock(
    messages: MutableMessages,
    block: (Messages) -> Unit
) = block.invoke(messages)
