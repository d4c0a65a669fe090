/*
 * Shows a ProductStates block as a nested vertical list of ProductState rows. The list's layout
 * manager is set once, when the row view is created. Each bind builds a fresh adapter whose
 * handler makes the tapped state the only selected one and clears the block's error.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.ProductState
import com.lanrivel.izi.pages.addproduct.models.blocks.ProductStates

/**
 * The product's condition: a list of states of which one is chosen.
 */
object ProductStatesCompositeUnit : CompositeUnit {
    override val clazz: Class<*> = ProductStates::class.java
    override val layoutId: Int = R.layout.item_add_product_states
    override val compare: (Any, Any) -> Boolean = { f, s -> f is ProductStates && s is ProductStates }

    override val createAction: (View) -> Unit = {
        it.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = SafeLinearLayoutManager(it.context)
    }

    /**
     * A new adapter on every bind keeps the click handler pointing at the block being bound, not
     * at a block from an earlier bind.
     */
    override val action: (View, Any) -> Unit = { view, item ->
        val block = item as ProductStates
        val adapter = StateCU(object : ProductStateHandler {
            override fun onProductStateClicked(state: ProductState) {
                // Compares by identity. With three states and the second tapped, the first and
                // third become false and the second true. Tapping it again keeps it selected.
                block.states.forEach { it.selected = it === state }
                block.error.set("")
            }
        }).toAdapter()
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        (adapter as MultiTypedDataBindingAdapter<Any>).setItems(block.states)
    }

    interface ProductStateHandler {
        fun onProductStateClicked(state: ProductState)
    }

    private class StateCU(override val handler: ProductStateHandler) : CompositeUnit {
        override val clazz: Class<*> = ProductState::class.java
        override val layoutId: Int = R.layout.item_add_product_state
    }
}
