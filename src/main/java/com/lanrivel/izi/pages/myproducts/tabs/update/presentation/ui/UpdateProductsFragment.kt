/*
 * Screen of the bump tab. The base fragment shows the list with a view model that Koin builds from
 * this fragment's router. This class adds one more adapter unit, which draws MassUpdate items as
 * the bump-all block across two grid columns.
 */
package com.lanrivel.izi.pages.myproducts.tabs.update.presentation.ui

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.ui.BaseProfileTabFragment
import com.lanrivel.izi.pages.myproducts.tabs.update.presentation.UpdateProductsViewModel
import com.lanrivel.izi.pages.myproducts.tabs.update.presentation.models.MassUpdate
import com.example.global.cu.SpanSizeWrapper
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class UpdateProductsFragment : BaseProfileTabFragment() {

    override val viewModel: UpdateProductsViewModel by inject {
        parametersOf(router)
    }

    override val emptyViewId: Int = R.layout.layout_products_empty_update

    override fun prepareAdapter(compositeBuilder: CompositeBuilder): CompositeBuilder =
        compositeBuilder.add(SpanSizeWrapper(MassUpdateCU(viewModel), spanCount = 2))

    /**
     * The unit's handler is the view model itself, which is how the block's layout reaches
     * onMassUpdateClicked.
     */
    private class MassUpdateCU(override val handler: UpdateProductsViewModel) : CompositeUnit {
        override val clazz: Class<*> = MassUpdate::class.java
        override val layoutId: Int = R.layout.item_mass_update
        // Any two MassUpdate items count as the same item, whatever their counts.
        override val compare: (Any, Any) -> Boolean = { f, s -> f is MassUpdate && s is MassUpdate }
    }
}
