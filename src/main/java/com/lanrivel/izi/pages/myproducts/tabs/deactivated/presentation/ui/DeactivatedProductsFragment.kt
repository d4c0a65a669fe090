/*
 * Screen of the deactivated tab. The base fragment does all the work; this class gives it a view
 * model that Koin builds lazily from this fragment's router, and the tab's empty-state layout.
 */
package com.lanrivel.izi.pages.myproducts.tabs.deactivated.presentation.ui

import com.lanrivel.izi.R
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.ui.BaseProfileTabFragment
import com.lanrivel.izi.pages.myproducts.tabs.deactivated.presentation.DeactivatedProductsViewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class DeactivatedProductsFragment : BaseProfileTabFragment() {

    override val viewModel: DeactivatedProductsViewModel by inject {
        parametersOf(router)
    }

    override val emptyViewId: Int = R.layout.layout_products_empty_deactivated
}
