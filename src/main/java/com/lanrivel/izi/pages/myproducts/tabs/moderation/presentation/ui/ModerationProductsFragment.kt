/*
 * Shows the moderation tab on top of the base tab fragment by supplying its view model, its
 * empty-state layout and its item cell. When the list is empty, tapping the publication-rules text
 * opens a web dialog showing the rules link.
 */
package com.lanrivel.izi.pages.myproducts.tabs.moderation.presentation.ui

import android.view.ViewGroup
import android.widget.TextView
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.adapters.OwnProductCompositeUnit
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.handlers.OwnProductHandler
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.ui.BaseProfileTabFragment
import com.lanrivel.izi.pages.myproducts.tabs.moderation.presentation.ModerationProductsViewModel
import com.example.global.web.WebDialog
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ModerationProductsFragment : BaseProfileTabFragment() {

    /**
     * Koin creates the view model lazily on first access and passes the base fragment's router as
     * its constructor argument.
     */
    override val viewModel: ModerationProductsViewModel by inject {
        parametersOf(router)
    }

    override val emptyViewId: Int = R.layout.layout_moderation_product_empty

    override fun initEmptyView(view: ViewGroup) {
        view.findViewById<TextView>(R.id.publicationRules).onClick {
            // The LinkHelper is resolved from Koin on each tap rather than held as a field.
            val linkHelper = get<LinkHelper>()
            WebDialog.newInstance(linkHelper.publicationRules)
                .show(childFragmentManager, "PUBLICATION_RULES")
        }
    }

    override fun getOwnProductCU(ownProductHandler: OwnProductHandler): OwnProductCompositeUnit =
        OwnProductCU(ownProductHandler)

    class OwnProductCU(ownProductHandler: OwnProductHandler) :
        OwnProductCompositeUnit(ownProductHandler) {

        // Items in this tab use the labeled own-product layout instead of the base cell.
        override val layoutId: Int = R.layout.item_own_product_labeled

    }

}
