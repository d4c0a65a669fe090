/*
 * Shows the deals list in a RecyclerView that asks the view model for the next page whenever the
 * user scrolls to the bottom, and an overlay for cancelling a deal with a countdown.
 * DealsViewModel is created with the parent fragment's router. Its handlers back the composite
 * adapter's item types, its page stream feeds the adapter, and the deal handler's cancel state
 * drives the overlay.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.SpaceItemDecorator
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentViewBindingDelegate
import com.lanrivel.core_components.delegates.ParentStatusBarDelegate
import com.lanrivel.core_ui_ext.fadeTo
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.cu.BalanceCU
import com.lanrivel.izi.feature_deals_impl.R
import com.lanrivel.izi.feature_deals_impl.databinding.FragmentDealsBinding
import com.lanrivel.izi.feature_deals_impl.presentation.DealsViewModel
import com.lanrivel.izi.feature_deals_impl.presentation.cu.DealCU
import com.lanrivel.izi.feature_deals_impl.presentation.cu.DealPlaceholderCU
import com.lanrivel.izi.feature_deals_impl.presentation.cu.DealsBannerCU
import com.lanrivel.izi.feature_deals_impl.presentation.cu.DealsWriteToSupportCU
import com.lanrivel.izi.feature_deals_impl.presentation.cu.NoDealsCU
import com.example.global.EndlessRecyclerViewScrollListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class DealsFragment : BaseFragment(R.layout.fragment_deals) {
    /**
     * The status bar colour is read and written through ParentStatusBarDelegate instead of being
     * stored here.
     */
    override var statusBarColor: Int by ParentStatusBarDelegate()

    private val viewBinding by FragmentViewBindingDelegate(FragmentDealsBinding::class.java, this)
    /**
     * The view model needs the router of a parent BaseFragment, so this fragment must be hosted
     * inside one; without a parent, the !! throws when viewModel is first accessed, which happens
     * in onViewCreated.
     */
    internal val viewModel: DealsViewModel by viewModel {
        parametersOf(parentBaseFragment!!.iziRouter)
    }
    /**
     * 8 dp is converted to pixels once, and the same value is used for the item decoration and for
     * NoDealsCU.
     */
    private val itemSpacing = 8.getDp().toInt()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = viewBinding.recyclerView
        initRecyclerView(view = recyclerView)
        // Each cancel state fades the overlay in or out and updates its text and remaining time.
        observe(viewModel.dealHandler.cancelDealState) {
            viewBinding.cancelContainer.fadeTo(it.visible)
            viewBinding.cancelText.setText(it.textId)
            viewBinding.countdown.text = it.timeLeft.toString()
        }
        // Tapping cancel stops the deal handler's timer; the overlay then follows whatever cancel
        // state is emitted next.
        viewBinding.cancel.onClick {
            viewModel.dealHandler.cancelTimer()
        }
    }

    private fun initRecyclerView(view: RecyclerView) {
        // The same layout manager goes to the RecyclerView and to the scroll listener, which uses
        // it to detect that the bottom was reached.
        val layoutManager = SafeLinearLayoutManager(context)
        val adapter = buildAdapter()
        view.layoutManager = layoutManager
        view.adapter = adapter
        view.addItemDecoration(SpaceItemDecorator(itemSpacing))
        view.addOnScrollListener(
            object : EndlessRecyclerViewScrollListener(
                layoutManager = layoutManager,
                direction = EndlessRecyclerViewScrollListener.LoadOnScrollDirection.BOTTOM
            ) {
                // The page number and item count are ignored; the view model decides which page
                // comes next.
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    viewModel.loadNextPage()
                }
            }
        )

        // Each emitted page hands its list to the adapter.
        observe(viewModel.page) {
            adapter.setItems(it.list)
        }
    }

    /**
     * Each unit is bound to one view model handler, except DealPlaceholderCU, which takes none.
     */
    private fun buildAdapter() =
        CompositeBuilder()
            .add(DealsBannerCU(viewModel.dealsBannerHandler))
            .add(BalanceCU(viewModel.balanceHandler))
            .add(NoDealsCU(viewModel.noDealsHandler, itemSpacing))
            .add(DealsWriteToSupportCU(viewModel.dealsWriteToSupportHandler))
            .add(DealCU(viewModel.dealHandler))
            .add(DealPlaceholderCU())
            .build()
}
