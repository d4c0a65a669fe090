/*
 * A paged adapter that takes its view type from a map keyed by the item's exact class, and its
 * handler from a map keyed by view type.
 */
package com.lanrivel.izi.cu.adapter

/**
 * The paged counterpart of MultiTypedDataBindingAdapter: view types by the item's exact class.
 */
abstract class MultiTypedPagedDataBindingAdapter<T : Any>(
    private val types: Map<Class<*>, Int>,
    private val handlers: Map<Int, Any> = emptyMap(),
    compare: (T, T) -> Boolean
) : MultiViewTypePagedDataBindingAdapter<T>(compare) {

    /**
     * Exact class only: an item whose subclass is not in the map throws.
     */
    override fun getViewType(item: T): Int = types[item::class.java]
        ?: throw RuntimeException("There is no ViewType for ${item::class.java}")

    override fun getHandlerForViewType(viewType: Int): Any? = handlers[viewType]

    /**
     * One column for every type; CompositeBuilder's adapters override this with each unit's span
     * size.
     */
    override fun getSpanSize(viewType: Int): Int = 1
}
