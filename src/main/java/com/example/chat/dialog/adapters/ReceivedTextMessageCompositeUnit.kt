/*
 * Shows ReceivedTextMessage rows in item_received_message, with the given ReceivedMessageHandler
 * as the unit's handler.
 */
package com.example.chat.dialog.adapters

import com.example.chat.R
import com.example.chat.dialog.handlers.ReceivedMessageHandler
import com.example.chat.dialog.models.ReceivedTextMessage
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * A text message of the other member; rows are the same item when the ids are equal.
 */
class ReceivedTextMessageCompositeUnit(
    override val handler: ReceivedMessageHandler
) : CompositeUnit {
    override val clazz = ReceivedTextMessage::class.java
    override val layoutId = R.layout.item_received_message
    /**
     * A non-text item on either side makes the check false, whatever its id.
     */
    override val compare: (f: Any, s: Any) -> Boolean = { f, s ->
        f is ReceivedTextMessage && s is ReceivedTextMessage && f.id == s.id
    }
}
