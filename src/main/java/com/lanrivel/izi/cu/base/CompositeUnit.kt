/*
 * Lets a list row type be declared once and turned straight into an adapter: only the item class
 * and layout id must be given, and every other hook has a do-nothing or equality default.
 */
package com.lanrivel.izi.cu.base

import android.view.View
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.lanrivel.izi.cu.adapter.MultiTypedPagedDataBindingAdapter

/**
 * One kind of row of a list: the item class it draws, the layout it draws it with, and what it
 * does with the row. With binding on, the layout's data binding gets the item as `item` and the
 * handler as `handler`; createAction runs once when a row's view is made, action on every bind.
 */
interface CompositeUnit {
    val clazz: Class<*>
    val layoutId: Int
    val handler: Any? get() = null

    /**
     * Whether two items are the same entry (not whether they look the same).
     */
    val compare: (Any, Any) -> Boolean get() = { f, s -> f == s }
    val binding: Boolean get() = true
    val createAction: (View) -> Unit get() = {}
    val action: (View, Any) -> Unit get() = { _, _ -> }

    /**
     * Grid columns a row of this unit takes.
     */
    val spanSize: Int get() = 1

    /**
     * Shortcuts for a list of only this row type; the plain adapter comes from CompositeBuilder's
     * companion build, the paged one from a fresh builder instance.
     */
    fun toAdapter(): MultiTypedDataBindingAdapter<Any> = CompositeBuilder.build(this)

    fun toPagedAdapter(): MultiTypedPagedDataBindingAdapter<Any> = CompositeBuilder().add(this).buildPaged()
}
