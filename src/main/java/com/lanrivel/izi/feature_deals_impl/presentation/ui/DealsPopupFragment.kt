/*
 * A popup version of the deals screen: a banner and deal cards in a list, close and watch-all
 * buttons, and the same cancel-deal overlay with countdown. It does not load further pages on
 * scroll. The bottom bar is hidden and the status bar is white while it is shown.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.ui

import android.os.Bundle
import android.view.View
import com.lanrivel.SpaceItemDecorator
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentViewBindingDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.fadeTo
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.feature_deals_impl.R
import com.lanrivel.izi.feature_deals_impl.databinding.FragmentDealsPopupBinding
import com.lanrivel.izi.feature_deals_impl.presentation.DealsPopupViewModel
import com.lanrivel.izi.feature_deals_impl.presentation.cu.DealCU
import com.lanrivel.izi.feature_deals_impl.presentation.cu.DealPlaceholderCU
import com.lanrivel.izi.feature_deals_impl.presentation.cu.DealsBannerCU
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DealsPopupFragment : BaseFragment(R.layout.fragment_deals_popup) {
    private val viewBinding by FragmentViewBindingDelegate(FragmentDealsPopupBinding::class.java, this)
    /**
     * Unlike DealsFragment, this passes the fragment's own iziRouter, so no parent fragment is
     * required.
     */
    private val viewModel: DealsPopupViewModel by viewModel {
        parametersOf(iziRouter)
    }

    override val needBottomBar = false
    override var statusBarColor = Colors.WHITE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the adapter is attached, so the first page can arrive
        // before the list is wired.
        val adapter = buildAdapter()
        observe(viewModel.page) {
            adapter.setItems(it.list)
        }
        with(viewBinding) {
            recyclerView.adapter = adapter
            // No scroll listener is added here, so the popup shows only the items that page emits.
            recyclerView.layoutManager = SafeLinearLayoutManager(recyclerView.context)
            recyclerView.addItemDecoration(SpaceItemDecorator(8.getDp().toInt()))
            close.onClick {
                // Close leaves the popup through the router.
                iziRouter.exit()
            }
            goToDeals.onClick {
                // Opening the full deals list is handled by the view model's watch-all handler.
                viewModel.watchAllHandler.onWatchAllClicked()
            }
        }
        // The overlay logic mirrors DealsFragment: fade by visibility, then update the text and
        // seconds left.
        observe(viewModel.dealHandler.cancelDealState) {
            viewBinding.cancelContainer.fadeTo(it.visible)
            viewBinding.cancelText.setText(it.textId)
            viewBinding.countdown.text = it.timeLeft.toString()
        }
        viewBinding.cancel.onClick {
            viewModel.dealHandler.cancelTimer()
        }
    }

    /**
     * This is a reduced set of units: banner, deals drawn with a solid background, and
     * placeholders, with no balance, no-deals or support items.
     */
    private fun buildAdapter() =
        CompositeBuilder()
            .add(DealsBannerCU(viewModel.dealsBannerHandler))
            .add(DealCU(viewModel.dealHandler, solidBackground = true))
            .add(DealPlaceholderCU())
            .build()
}
