/*
 * Shared base for the order-list tabs. onViewCreated binds the layout to viewModel and wires its
 * one-off events to the cancel dialog, the browser and the network error view, and subclasses call
 * initListing to build the paged adapter. Each time pageList emits, the list, the pull-to-refresh
 * and the loading view are updated together. Every finished action reported back by a dialog or a
 * returned result ends in viewModel.refresh, except approval, which goes to confirmOrder.
 */
package com.tellevik.orders.global

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.SpaceItemDecorator
import com.lanrivel.banners_api.cu.JustinFreeDeliveryListingCU
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.SimpleCompositeUnit
import com.example.global.contextProxy.AndroidContextProxy
import com.example.views.DataLoadingView
import com.example.views.IziRefreshView
import com.tellevik.orders.BR
import com.tellevik.orders.R
import com.tellevik.orders.banwarning.BanWarningHardCU
import com.tellevik.orders.banwarning.BanWarningSoftCU
import com.tellevik.orders.buying.details.presentation.OrderReceivedDialog
import com.tellevik.orders.cancel.OrderCancelDialog
import com.tellevik.orders.selling.details.presentation.PickupOrderApprove
import com.tellevik.orders.selling.presentation.cu.OrderCU
import com.tellevik.orders.selling.presentation.cu.UnsupportedOrderCU
import org.koin.android.ext.android.getKoin

/**
 * One tab of the orders hub: the paged list of the user's orders as a buyer or as a seller, with
 * pull to refresh, the empty state, and the dialogs the rows open (cancel, received, pickup
 * approval).
 */
abstract class BaseOrdersFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId),
    OrderCancelDialog.Companion.Callback, OrderReceivedDialog.Callback, PickupOrderApprove.Callback {

    abstract val viewModel: BaseOrdersViewModel

    abstract val isForSeller: Boolean

    override val needBottomBar: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // lifecycleOwner is the view's, so live data in the layout stops updating once the view is
        // destroyed even while the fragment lives on.
        DataBindingUtil.bind<ViewDataBinding>(view)?.apply {
            setVariable(BR.viewModel, viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        viewModel.showCancelDialog.observe {
            // The tag is the name under which childFragmentManager holds the dialog.
            OrderCancelDialog.newInstance(it, isForSeller).show(childFragmentManager, "OrderCancelFragment")
        }

        viewModel.showOrderInBrowser.observe { link ->
            activity?.let { activity ->
                AndroidContextProxy.getForceBrowserIntent(activity, link)?.let { startActivity(it) }
            }
        }

        viewModel.showNetworkError.observe {
            // The loading view stays in its error state until the next pageList emission marks the
            // data ready.
            view.findViewById<DataLoadingView>(R.id.dataLoadingView).setNetworkError()
        }
    }

    /**
     * Shows the orders (and the banners the list carries) in recyclerView; pulling refresh reloads
     * the list from the first page.
     */
    protected fun initListing(recyclerView: RecyclerView, refresh: IziRefreshView) {
        // Each unit draws one item class of the list: orders, unsupported orders, the hard and
        // soft ban warnings and two banners. The banner provider is resolved from Koin on each
        // call, with its margin on. The list-ending unit and viewModel.listEnding go to
        // buildPaged.
        val adapter = CompositeBuilder()
            .add(OrderCU(viewModel))
            .add(UnsupportedOrderCU(viewModel))
            .add(BanWarningHardCU(viewModel.banWarningHandler))
            .add(BanWarningSoftCU(viewModel.banWarningHandler))
            .add(JustinFreeDeliveryListingCU(viewModel.justinFreeDeliveryHandler))
            .add(getKoin().get<JustinNewPricesProvider>().getCU(true, iziRouter))
            .buildPaged(
                SimpleCompositeUnit(ListEnding::class.java, R.layout.item_list_ending),
                viewModel.listEnding
            )

        recyclerView.layoutManager = SafeLinearLayoutManager(requireContext())
        // 8 dp spacing between rows, converted to pixels for the screen's density.
        recyclerView.addItemDecoration(SpaceItemDecorator(8.getDp().toInt()))
        recyclerView.adapter = adapter

        viewModel.pageList.observe {
            // Every emitted list stops the refresh spinner and leaves the loading state, whether
            // or not it holds any orders.
            adapter.submitList(it)
            refresh.stop()
            view?.findViewById<DataLoadingView>(R.id.dataLoadingView)?.setDataReady()
        }

        refresh.setOnRefreshListener { viewModel.refresh() }
    }

    /**
     * Canceling or receiving an order changes its state and buttons, so the whole list is reloaded
     * rather than patched.
     */
    override fun onOrderCanceled(orderId: Int) {
        viewModel.refresh()
    }

    override fun onOrderReceived(orderId: Int) {
        viewModel.refresh()
    }

    override fun onApproveClicked(orderId: Int) {
        viewModel.confirmOrder(orderId)
    }

    /**
     * A finished payment or a changed order (sent back by the screens opened from the list)
     * reloads the list.
     */
    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        // getInt gives 0 for a missing key, so only a result that sets either flag to non-zero
        // reloads; a bundle with neither key does nothing.
        if (bundle.getInt("checkoutSuccess") != 0 || bundle.getInt("refreshOrder") != 0) {
            viewModel.refresh()
        }
    }
}
