/*
 * Turns CompositeUnits into RecyclerView adapters. add collects units in order. Each build variant
 * copies the list and derives three lookups from it: item class to view type (the unit's index),
 * view type to handler, and a same-entry check. Every adapter inflates rows in createHolder and
 * binds them in CompositeViewHolder, which sets the item and handler variables and then runs the
 * unit's action. The variants differ only in base class, an extra ending row, or a load-more
 * trigger.
 */
package com.lanrivel.izi.cu.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.izi.cu.adapter.EXTRA_ROW_TYPE
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.lanrivel.izi.cu.adapter.MultiTypedPagedDataBindingAdapter
import com.lanrivel.izi.cu.adapter.PagedWithExtraRow
import com.lanrivel.izi.cu.adapter.SimpleViewHolder
import com.lanrivel.izi.cu.adapter.paged.PagedConfig

/**
 * Gathers units and builds an adapter that shows each item with the unit of its class; a unit's
 * view type is its place in the builder.
 */
class CompositeBuilder {

    /**
     * Order matters: a unit's index becomes its view type, so the same units added in another
     * order get different type numbers.
     */
    private val units = mutableListOf<CompositeUnit>()

    fun add(unit: CompositeUnit): CompositeBuilder = apply { units.add(unit) }

    fun build(): MultiTypedDataBindingAdapter<Any> {
        // A copy, so units added after build do not reach this adapter, and viewType always
        // indexes this fixed list.
        val units = units.toList()
        return object : MultiTypedDataBindingAdapter<Any>(types(units), handlers(units), compare(units)) {
            // The view type is the index that types gave the unit, so indexing the copy returns
            // the unit registered for that item class.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createHolder(parent, units[viewType])

            override fun getSpanSize(viewType: Int): Int = units[viewType].spanSize
        }
    }

    /**
     * An unchecked cast: the adapter is built for Any, so T only narrows what callers see, and
     * nothing checks item types. The JvmName keeps the two argument-less build overloads apart,
     * since on the JVM they would share one signature.
     */
    @JvmName("buildTyped")
    fun <T : Any> build(): MultiTypedDataBindingAdapter<T> = build() as MultiTypedDataBindingAdapter<T>

    fun buildPaged(): MultiTypedPagedDataBindingAdapter<Any> {
        val units = units.toList()
        return object : MultiTypedPagedDataBindingAdapter<Any>(types(units), handlers(units), compare(units)) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createHolder(parent, units[viewType])

            override fun getSpanSize(viewType: Int): Int = units[viewType].spanSize
        }
    }

    /**
     * The same unchecked cast as buildTyped, for the paged adapter.
     */
    @JvmName("buildPagedTyped")
    fun <T : Any> buildPaged(): MultiTypedPagedDataBindingAdapter<T> =
        buildPaged() as MultiTypedPagedDataBindingAdapter<T>

    /**
     * A paged adapter with one more row after the pages, drawn by extraCU for listEnding.
     */
    fun buildPaged(extraCU: CompositeUnit, listEnding: ListEnding): PagedWithExtraRow<Any> {
        val units = units.toList()
        return object : PagedWithExtraRow<Any>(types(units), handlers(units), compare(units), extraCU, listEnding) {
            // The ending row has type EXTRA_ROW_TYPE and is drawn by extraCU; every other type
            // indexes the units.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                createHolder(parent, if (viewType == EXTRA_ROW_TYPE) extraCU else units[viewType])

            override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
                // The last position is the ending row, bound to the same listEnding object given
                // to buildPaged, with extraCU's handler. Every earlier position binds its page
                // item.
                if (position == itemCount - 1) holder.bind(listEnding, extraCU.handler)
                else super.onBindViewHolder(holder, position)
            }

            override fun getSpanSize(viewType: Int): Int =
                if (viewType == EXTRA_ROW_TYPE) extraCU.spanSize else units[viewType].spanSize
        }
    }

    /**
     * An adapter of plain lists that asks for more items through config.onBottomReached, with the
     * item count, once a row within visibleThreshold of the end is shown.
     */
    fun buildPagedAdapter(config: PagedConfig): MultiTypedDataBindingAdapter<Any> {
        val units = units.toList()
        return object : MultiTypedDataBindingAdapter<Any>(types(units), handlers(units), compare(units)) {
            // The item count at the last request. Starting at -1 lets the first qualifying bind
            // request. Repeated binds near the end ask nothing more until the count changes.
            private var requestedAt = -1

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createHolder(parent, units[viewType])

            override fun getSpanSize(viewType: Int): Int = units[viewType].spanSize

            override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // With 20 items and visibleThreshold 5, binding any position from 15 to 19 asks
                // once with 20. After the list grows to 40, position 35 asks with 40. If a load
                // adds nothing, the count stays at 20 and no further request is made.
                if (position >= itemCount - config.visibleThreshold && itemCount != requestedAt) {
                    requestedAt = itemCount
                    config.onBottomReached(itemCount)
                }
            }
        }
    }

    /**
     * Holds the binding, which is null when the unit's binding is off, and the unit whose action
     * follows each bind.
     */
    private class CompositeViewHolder(
        view: View,
        private val binding: ViewDataBinding?,
        private val unit: CompositeUnit
    ) : SimpleViewHolder(view) {
        override fun bind(obj: Any, handler: Any?) {
            // With no binding, the item reaches the view only through the unit's action.
            binding?.run {
                setVariable(BR.item, obj)
                // A null handler leaves the variable as it was. Holders are reused only within
                // their view type, so this handler is the same for every reuse.
                if (handler != null) setVariable(BR.handler, handler)
                // Applies the bindings now instead of at the next frame, so the row never shows
                // the previous item's values.
                executePendingBindings()
            }
            // Runs after binding, so the action sees views already filled from this item.
            unit.action(itemView, obj)
        }
    }

    companion object {
        /**
         * A shortcut for a builder holding these units in vararg order; that order sets the view
         * types.
         */
        fun build(vararg units: CompositeUnit): MultiTypedDataBindingAdapter<Any> =
            CompositeBuilder().apply { units.forEach { add(it) } }.build()

        @JvmName("buildTyped")
        fun <T : Any> build(vararg units: CompositeUnit): MultiTypedDataBindingAdapter<T> =
            build(*units) as MultiTypedDataBindingAdapter<T>

        /**
         * If two units share a clazz, toMap keeps the last one. For units [A, B] that both use
         * class X, X maps to 1 and unit A is never chosen.
         */
        private fun types(units: List<CompositeUnit>): Map<Class<*>, Int> =
            units.mapIndexed { index, unit -> unit.clazz to index }.toMap()

        /**
         * Units with no handler get no entry, so the handler lookup yields null for their view
         * type.
         */
        private fun handlers(units: List<CompositeUnit>): Map<Int, Any> =
            units.mapIndexedNotNull { index, unit -> unit.handler?.let { index to it } }.toMap()

        /**
         * Items are the same entry when they are of one class and that class's unit says so.
         */
        private fun compare(units: List<CompositeUnit>): (Any, Any) -> Boolean {
            // associateBy also keeps the last unit for a shared class, which matches types.
            val byClass = units.associateBy { it.clazz }
            // Items of different classes are never the same entry. For one class, a unit with no
            // compare, or a class with no unit, gives false, so the diff treats those rows as
            // different items.
            return { f, s -> f.javaClass == s.javaClass && byClass[f.javaClass]?.compare?.invoke(f, s) == true }
        }

        /**
         * Layouts with data binding are bound; the others, or units with binding off, are inflated
         * plainly.
         */
        private fun createHolder(parent: ViewGroup, unit: CompositeUnit): SimpleViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = if (unit.binding) {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, unit.layoutId, parent, false)
            } else null
            // attachToRoot is false because RecyclerView adds the row view itself.
            val view = binding?.root ?: inflater.inflate(unit.layoutId, parent, false)
            // Runs once per created holder, before any bind; per-item work belongs in action.
            unit.createAction(view)
            return CompositeViewHolder(view, binding, unit)
        }
    }
}

/**
 * Lets a builder be asked for with its item type written out, as in CompositeBuilder<Any>().
 */
@Suppress("FunctionName")
fun <T : Any> CompositeBuilder(): CompositeBuilder = CompositeBuilder()
