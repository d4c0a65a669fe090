/*
 * Pairs SentContext items with the item_sent_context layout and a ContextHandler; compare matches
 * two items only when both are SentContext with the same id.
 */
package com.example.chat.dialog.adapters

import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.chat.R
import com.example.chat.dialog.handlers.ContextHandler
import com.example.chat.dialog.models.SentContext

class SentContextCompositeUnit(
    override val handler: ContextHandler
) : CompositeUnit {
    override val clazz = SentContext::class.java
    override val layoutId = R.layout.item_sent_context
    override val compare: (f: Any, s: Any) -> Boolean = { f, s ->
        f is SentContext && s is SentContext && f.id == s.id
    }
}
