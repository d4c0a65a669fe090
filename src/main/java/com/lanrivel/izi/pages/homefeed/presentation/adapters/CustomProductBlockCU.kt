/*
 * Draws a home feed collection as a full-width row that holds its own horizontal product list.
 * createAction builds that inner list once per view, with a product adapter and a registration in
 * the scroll helper. action then fills the list on every bind, so it relies on createAction having
 * run first.
 */
package com.lanrivel.izi.pages.homefeed.presentation.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.global.product.ProductCompositeUnit
import com.lanrivel.izi.global.stats.ProductScrollHelper
import com.lanrivel.izi.pages.homefeed.presentation.handlers.CustomBlockHandler
import com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler

/**
 * A collection of the home feed: its title with "all", and its products in a horizontal row whose
 * views count for the product statistics.
 */
class CustomProductBlockCU(
    private val productHandler: ProductHandler,
    private val scrollHelper: ProductScrollHelper,
    override val handler: CustomBlockHandler,
) : CompositeUnit {
    override val clazz: Class<*> = CustomProductsBlockUI::class.java
    override val layoutId: Int = R.layout.item_custom_product_block
    override val spanSize: Int = 2

    /**
     * Two blocks are the same item when their urls match, whatever products they hold.
     */
    override val compare: (Any, Any) -> Boolean = { f, s ->
        f is CustomProductsBlockUI && s is CustomProductsBlockUI && f.url == s.url
    }

    override val createAction: (View) -> Unit = { view ->
        view.findViewById<RecyclerView>(R.id.productsList).apply {
            layoutManager = SafeLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The inner adapter is made here and reused on every later bind of this view.
            adapter = ProductCompositeUnit(productHandler).toAdapter()
            scrollHelper.add(this)
        }
    }

    /**
     * The cast assumes the adapter set in createAction is a MultiTypedDataBindingAdapter.
     */
    override val action: (View, Any) -> Unit = { view, item ->
        item as CustomProductsBlockUI
        @Suppress("UNCHECKED_CAST")
        (view.findViewById<RecyclerView>(R.id.productsList).adapter as MultiTypedDataBindingAdapter<Any>)
            .setItems(item.products)
    }
}
