/*
 * Keeps its own item list and resolves view types by each item's exact runtime class and handlers
 * by view type; replacing the list goes through autoNotify.
 */
package com.lanrivel.izi.cu.adapter

import com.lanrivel.izi.cu.utils.autoNotify

abstract class MultiTypedDataBindingAdapter<T : Any>(
    private val types: Map<Class<*>, Int>,
    private val handlers: Map<Int, Any> = emptyMap(),
    private val compare: (T, T) -> Boolean
) : MultiViewTypeDataBindingAdapter<T>() {
    private var itemList: List<T> = emptyList()

    override fun getItems(): List<T> = itemList

    override fun setItems(value: List<T>) {
        autoNotify(getItems(), value, compare) { itemList = value }
    }

    /**
     * The match is on the exact class, so a subclass missing from types throws instead of falling
     * back to its parent's view type.
     */
    override fun getViewType(item: T): Int = types[item::class.java]
        ?: throw RuntimeException("There is no ViewType for ${item::class.java}")

    override fun getHandlerForViewType(viewType: Int): Any? = handlers[viewType]

    override fun getSpanSize(viewType: Int): Int = 1
}
