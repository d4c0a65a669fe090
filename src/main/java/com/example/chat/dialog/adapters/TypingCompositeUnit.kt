/*
 * Registers Typing items with the item_typing layout and binding turned off; its compare returns
 * true for any two items.
 */
package com.example.chat.dialog.adapters

import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.chat.R
import com.example.chat.dialog.models.Typing

object TypingCompositeUnit : CompositeUnit {
    override val clazz = Typing::class.java
    override val binding = false
    override val layoutId = R.layout.item_typing
    override val compare: (f: Any, s: Any) -> Boolean = { _, _ -> true }
}
