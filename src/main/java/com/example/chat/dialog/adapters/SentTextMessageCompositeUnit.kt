/*
 * Pairs SentTextMessage items with the item_sent_message layout and a SentMessageHandler; compare
 * matches two items only when both are SentTextMessage with the same id.
 */
package com.example.chat.dialog.adapters

import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.chat.R
import com.example.chat.dialog.handlers.SentMessageHandler
import com.example.chat.dialog.models.SentTextMessage

class SentTextMessageCompositeUnit(
    override val handler: SentMessageHandler
) : CompositeUnit {
    override val clazz = SentTextMessage::class.java
    override val layoutId = R.layout.item_sent_message
    override val compare: (f: Any, s: Any) -> Boolean = { f, s ->
        f is SentTextMessage && s is SentTextMessage && f.id == s.id
    }
}
