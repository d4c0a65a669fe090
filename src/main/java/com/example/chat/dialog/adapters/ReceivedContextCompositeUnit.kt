/*
 * Shows ReceivedContext rows in item_received_context and passes the given ContextHandler on as
 * the unit's handler.
 */
package com.example.chat.dialog.adapters

import com.example.chat.R
import com.example.chat.dialog.handlers.ContextHandler
import com.example.chat.dialog.models.ReceivedContext
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * A product the other member sent into the chat, with its "open" and "buy" buttons.
 */
class ReceivedContextCompositeUnit(
    override val handler: ContextHandler
) : CompositeUnit {
    override val clazz = ReceivedContext::class.java
    override val layoutId = R.layout.item_received_context
    /**
     * True only when both are ReceivedContext with equal ids; items of mixed types never match.
     */
    override val compare: (f: Any, s: Any) -> Boolean = { f, s ->
        f is ReceivedContext && s is ReceivedContext && f.id == s.id
    }
}
