package com.example.chat.dialog.adapters

import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.chat.R
import com.example.chat.dialog.models.MessageDelimiter

/**
 * A single shared instance, since it holds no handler or state.
 */
object MessageDelimiterCompositeUnit : CompositeUnit {

    override val clazz: Class<MessageDelimiter>
        get() = MessageDelimiter::class.java

    override val layoutId: Int
        get() = R.layout.item_delimiter_list

    /**
     * Any two delimiters count as the same item, so a list diff never treats one delimiter as
     * replacing another.
     */
    override val compare: (first: Any, second: Any) -> Boolean
        get() = { f, s -> s is MessageDelimiter && f is MessageDelimiter }
}
