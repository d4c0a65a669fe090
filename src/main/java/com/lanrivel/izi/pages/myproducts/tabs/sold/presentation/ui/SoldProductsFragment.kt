/*
 * Shows the sold tab on top of the base tab fragment, with a Koin-injected view model built from
 * the router and a sold-specific empty layout.
 */
package com.lanrivel.izi.pages.myproducts.tabs.sold.presentation.ui

import android.view.ViewGroup
import android.widget.TextView
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.main.presentation.MainViewModel
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.ui.BaseProfileTabFragment
import com.lanrivel.izi.pages.myproducts.tabs.sold.presentation.SoldProductsViewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SoldProductsFragment : BaseProfileTabFragment() {

    override val viewModel: SoldProductsViewModel by inject {
        parametersOf(router)
    }

    override val emptyViewId: Int = R.layout.layout_products_empty_sold

    override fun initEmptyView(view: ViewGroup) {
        // Runs the base empty-view setup before adding the add-product handler, which the
        // moderation tab does not do.
        super.initEmptyView(view)

        view.findViewById<TextView>(R.id.addProduct).onClick {
            MainViewModel.showAddProductDialog()
        }
    }

}
