/*
 * Shows one order from the seller's side on top of BaseOrderFragment, which takes from it the
 * order id, the view model and the list adapter. The view model is created lazily with the order
 * id, the router and a dialog opener bound to this fragment's child fragment manager, so the
 * dialogs it opens become children of this page. The adapter adds the shared order rows first,
 * then the seller state units, each bound to the same view model.
 */
package com.tellevik.orders.selling.details.presentation

import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener
import com.example.global.web.WebDialogScreen
import com.tellevik.orders.buying.details.cu.OrderStateSingleCU
import com.tellevik.orders.buying.details.cu.OrderStateTwinCU
import com.tellevik.orders.buying.details.cu.OrderStateTwoStepCU
import com.tellevik.orders.global.BaseOrderFragment
import com.tellevik.orders.global.cu.OrderCommonCU
import com.tellevik.orders.selling.SellingPopup
import com.tellevik.orders.selling.details.SellerOrderViewModel
import com.tellevik.orders.selling.details.cu.SellerBonusesCU
import com.tellevik.orders.selling.details.cu.SellerReceivedCU
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import com.tellevik.orders.selling.details.cu.justin.SellerApprovedCU as JustinApprovedCU
import com.tellevik.orders.selling.details.cu.justin.SellerCanceledCU as JustinCanceledCU
import com.tellevik.orders.selling.details.cu.justin.SellerCreditedCU as JustinCreditedCU
import com.tellevik.orders.selling.details.cu.justin.SellerDeliveredCU as JustinDeliveredCU
import com.tellevik.orders.selling.details.cu.justin.SellerNewCU as JustinNewCU
import com.tellevik.orders.selling.details.cu.justin.SellerPaidCU as JustinPaidCU
import com.tellevik.orders.selling.details.cu.justin.SellerReceivedCU as JustinReceivedCU
import com.tellevik.orders.selling.details.cu.justin.SellerSentCU as JustinSentCU
import com.tellevik.orders.selling.details.cu.none.SellerApprovedCU as NoneApprovedCU
import com.tellevik.orders.selling.details.cu.none.SellerPaidCU as NonePaidCU
import com.tellevik.orders.selling.details.cu.none.SellerReceivedCU as NoneReceivedCU

/**
 * The seller's page of one order: the product with the income from it, the buyer, the state of
 * the order with what the seller must do next, and the seller's actions.
 */
class SellerOrderFragment : BaseOrderFragment() {

    override var orderId: Int by FragmentArgumentDelegate()

    /**
     * Lazy, so orderId is read on first use, after newInstance has set it, rather than while the
     * fragment is being constructed.
     */
    override val viewModel: SellerOrderViewModel by lazy {
        getViewModel<SellerOrderViewModel> {
            parametersOf(orderId, iziRouter, ChildFragmentManagerDialogOpener(this))
        }
    }

    /**
     * The rows the seller's state helpers add (see SellerStateDescriptionHelper), after the rows
     * every order page has.
     */
    override val adapter: MultiTypedDataBindingAdapter<Any> by lazy {
        // Every unit gets the same view model, and units are registered in the order of the add
        // calls. SellerReceivedCU also gets a callback that shows WebDialogScreen through the
        // router with the value the unit passes.
        OrderCommonCU.addTo(CompositeBuilder(), viewModel)
            .add(OrderStateSingleCU(viewModel))
            .add(OrderStateTwinCU(viewModel))
            .add(OrderStateTwoStepCU(viewModel))
            .add(SellerBonusesCU(viewModel))
            .add(SellerReceivedCU(viewModel) { iziRouter.showDialog(WebDialogScreen(it)) })
            .add(JustinNewCU(viewModel))
            .add(JustinPaidCU(viewModel))
            .add(JustinApprovedCU(viewModel))
            .add(JustinSentCU(viewModel))
            .add(JustinDeliveredCU(viewModel))
            .add(JustinReceivedCU(viewModel))
            .add(JustinCreditedCU(viewModel))
            .add(JustinCanceledCU(viewModel))
            .add(NonePaidCU(viewModel))
            .add(NoneApprovedCU(viewModel))
            .add(NoneReceivedCU(viewModel))
            .build()
    }

    override fun openInfoPopup() {
        // When pageInfo has no value yet, or orderInfo is missing, the popup is built for the case
        // without address delivery.
        SellingPopup.getInstance(viewModel.pageInfo.value?.orderInfo?.isAddressDelivery ?: false)
            .show(childFragmentManager, "Selling_Popup")
    }

    companion object {
        /**
         * The only place orderId is assigned; a fragment created another way has none.
         */
        fun newInstance(orderId: Int) = SellerOrderFragment().apply { this.orderId = orderId }
    }
}
