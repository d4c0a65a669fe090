/*
 * Abstract order-details screen. Subclasses supply the view model, order id, list adapter and info
 * popup. onViewCreated sets up the toolbar and the list, then subscribes to the view model's
 * streams: cancel dialog, browser link, payment info page, loading flag, barcode and network
 * error. It also subscribes to OrderConfirmationFragment.confirmed. The dialog callbacks and
 * fragment results it handles all end in viewModel.confirmOrder or viewModel.refresh. The list
 * shows one skeleton placeholder row until the first pageInfo arrives.
 */
package com.tellevik.orders.global

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.lanrivel.SpaceItemDecorator
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.example.global.contextProxy.AndroidContextProxy
import com.example.global.web.WebDialog
import com.example.views.DataLoadingView
import com.example.views.code128.Code128View
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.presentation.OrderReceivedDialog
import com.tellevik.orders.cancel.OrderCancelDialog
import com.tellevik.orders.confirmation.presentation.OrderConfirmationFragment
import com.tellevik.orders.selling.details.presentation.PickupOrderApprove
import org.koin.android.ext.android.getKoin

abstract class BaseOrderFragment : BaseFragment(
    R.layout.fragment_order
), OrderCancelDialog.Companion.Callback, OrderReceivedDialog.Callback, PickupOrderApprove.Callback {

    override var statusBarColor by StatusBarDelegate(
        color = { Colors.WHITE },
    )

    override val needBottomBar: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reading the property runs its getter, so a subclass that builds it lazily gets it
        // created here, before any observer below subscribes to it.
        viewModel

        requireView().findViewById<View>(R.id.back).onClick {
            iziRouter.exit()
        }

        // If the fragment has no context, the title is set to null and shows empty.
        requireView().findViewById<TextView>(R.id.toolbarTitle).text =
            context?.getString(R.string.order_number, orderId.toString())

        initList()

        observe(viewModel.showCancelDialog) {
            OrderCancelDialog.newInstance(it, viewModel.forSeller)
                .show(childFragmentManager, "OrderCancelFragment")
        }

        observe(viewModel.showOrderInBrowser) {
            activity?.apply {
                val intent = AndroidContextProxy.getForceBrowserIntent(
                    this,
                    it,
                )

                // If no intent is returned, nothing opens; if there is no activity, the whole
                // block is skipped.
                if (intent != null) startActivity(intent)
            }
        }

        observe(viewModel.showIziPayLanding) {
            WebDialog.newInstance(getKoin().get<LinkHelper>().iziPayInfo).show(childFragmentManager, "IZI_PAY_INFO")
        }

        observe(viewModel.loading) {
            requireView().findViewById<View>(R.id.loading).setVisibility(it)
        }

        observe(viewModel.barcode) {
            // The container shows only for a non-blank code; an empty or whitespace-only string
            // hides it, but the value is still passed to the view.
            requireView().findViewById<View>(R.id.barcodeContainer).setVisibility(it.isNotBlank())
            requireView().findViewById<Code128View>(R.id.barcode).data = it
        }

        // This stream is shared through OrderConfirmationFragment's companion; the pair's second
        // value goes to refresh.
        observe(OrderConfirmationFragment.confirmed) {
            viewModel.refresh(it.second)
        }

        observe(viewModel.showNetworkError) {
            requireView().findViewById<DataLoadingView>(R.id.dataLoadingView)
                .setNetworkError()
        }
    }

    abstract fun openInfoPopup()

    abstract val viewModel: BaseOrderViewModel

    abstract val orderId: Int

    /**
     * Set on the RecyclerView and also wrapped by the skeleton in initList.
     */
    abstract val adapter: MultiTypedDataBindingAdapter<Any>

    /**
     * The layout manager, decoration and adapter are attached first, so the skeleton binds to a
     * list that already has its real adapter.
     */
    private fun initList() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = SafeLinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(SpaceItemDecorator(8.dp.toInt()))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        val loadingAdapter = Skeleton.bind(requireView().findViewById<RecyclerView>(R.id.recyclerView))
            .adapter(adapter)
            .load(R.layout.item_order_page_skeleton)
            .count(1)
            .show()

        // Each emission replaces every item, marks the loading view ready, and removes the
        // placeholder.
        observe(viewModel.pageInfo) {
            adapter.setItems(it.getList())
            view?.findViewById<DataLoadingView>(R.id.dataLoadingView)?.setDataReady()

            loadingAdapter.hide()
        }
    }

    override fun onApproveClicked(orderId: Int) {
        viewModel.confirmOrder(orderId)
    }

    /**
     * The orderId argument is ignored; the screen's own order is reloaded.
     */
    override fun onOrderReceived(orderId: Int) {
        viewModel.refresh()
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        // Results are handled only while the fragment has a fragment manager.
        if (fragmentManager != null) {
            // Bundle.getInt returns 0 for a missing key, so only a non-zero value triggers a
            // refresh. A bundle with both keys set to 1 refreshes twice.
            if (bundle.getInt("checkoutSuccess") != 0) {
                viewModel.refresh()
            }

            if (bundle.getInt("refreshOrder") != 0) {
                viewModel.refresh()
            }
        }
    }

    override fun onOrderCanceled(orderId: Int) {
        viewModel.refresh()
    }

    companion object {
        /**
         * Held in the companion, so every order screen shares this one instance.
         */
        val productUpdated = MutableLiveData<Int>()
    }
}
