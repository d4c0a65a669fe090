/*
 * Describes how a MessageDelimiterNew row is shown: its class, the item_delimiter_new layout, and
 * the rule that decides whether two rows are the same item.
 */
package com.example.chat.dialog.adapters

import com.example.chat.R
import com.example.chat.dialog.models.MessageDelimiterNew
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * The "new messages" line after the last message the user has read.
 */
object MessageDelimiterNewCompositeUnit : CompositeUnit {
    override val clazz = MessageDelimiterNew::class.java
    override val binding = false
    override val layoutId = R.layout.item_delimiter_new
    /**
     * Any two delimiters match, because the check looks only at their type.
     */
    override val compare: (f: Any, s: Any) -> Boolean = { f, s -> f is MessageDelimiterNew && s is MessageDelimiterNew }
}
