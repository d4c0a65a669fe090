/*
 * Base RecyclerView adapter that leaves item storage to subclasses and binds each position by
 * fetching the item, deriving its view type, looking up that type's handler and passing both to
 * the holder.
 */
package com.lanrivel.izi.cu.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class MultiViewTypeDataBindingAdapter<T : Any> : RecyclerView.Adapter<SimpleViewHolder>() {
    abstract fun getItems(): List<T>
    abstract fun setItems(value: List<T>)

    var items: List<T>
        /**
         * Explicit JVM names keep these accessors from clashing with the declared getItems and
         * setItems.
         */
        @JvmName("itemsList") get() = getItems()
        @JvmName("assignItems") set(value) = setItems(value)

    abstract fun getViewType(item: T): Int
    abstract fun getHandlerForViewType(viewType: Int): Any?
    abstract fun getSpanSize(viewType: Int): Int

    override fun getItemViewType(position: Int): Int = getViewType(getItems()[position])
    override fun getItemCount(): Int = getItems().count()

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val item = getItems()[position]
        holder.bind(item, getHandlerForViewType(getViewType(item)))
    }
}
