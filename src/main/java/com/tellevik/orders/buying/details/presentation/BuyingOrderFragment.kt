/*
 * Builds the buyer's order page on the shared order page base: it supplies the order id, a buyer
 * view model and the adapter of row types to draw. newInstance sets the id before the fragment
 * starts. Both lazy properties read the id or the view model on first use, so they must not be
 * touched before the id is in place. The adapter joins the rows common to every order page with
 * one renderer per buyer state, each bound to the same view model, and the info popup reads the
 * loaded page data.
 */
package com.tellevik.orders.buying.details.presentation

import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener
import com.tellevik.orders.buying.BuyingPopup
import com.tellevik.orders.buying.details.cu.OrderStateSingleCU
import com.tellevik.orders.buying.details.cu.OrderStateTwinCU
import com.tellevik.orders.buying.details.cu.OrderStateTwoStepCU
import com.tellevik.orders.global.BaseOrderFragment
import com.tellevik.orders.global.cu.OrderCommonCU
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import com.tellevik.orders.buying.details.cu.cod.CustomerPaidCU as CodPaidCU
import com.tellevik.orders.buying.details.cu.justin.CustomerApprovedCU as JustinApprovedCU
import com.tellevik.orders.buying.details.cu.justin.CustomerDeliveredCU as JustinDeliveredCU
import com.tellevik.orders.buying.details.cu.justin.CustomerPaidCU as JustinPaidCU
import com.tellevik.orders.buying.details.cu.justin.CustomerReceivedCU as JustinReceivedCU
import com.tellevik.orders.buying.details.cu.justin.CustomerSentCU as JustinSentCU
import com.tellevik.orders.buying.details.cu.none.CustomerApprovedCU as NoneApprovedCU
import com.tellevik.orders.buying.details.cu.none.CustomerPaidCU as NonePaidCU
import com.tellevik.orders.buying.details.cu.none.CustomerrReceivedCU as NoneReceivedCU
import com.tellevik.orders.buying.details.cu.np.CustomerNewCU as NpNewCU

/**
 * The buyer's page of one order: the product and price, the seller, the state of the order with
 * what comes next, and the actions the buyer may take.
 */
class BuyingOrderFragment : BaseOrderFragment() {

    /**
     * Kept by FragmentArgumentDelegate, so it is set through newInstance rather than through a
     * constructor.
     */
    override var orderId: Int by FragmentArgumentDelegate()

    override val viewModel: BuyingOrderViewModel by lazy {
        getViewModel<BuyingOrderViewModel> {
            // The parameters go in the order of BuyingOrderViewModel's constructor: order id,
            // router, dialog opener; the opener is built around this fragment.
            parametersOf(orderId, iziRouter, ChildFragmentManagerDialogOpener(this))
        }
    }

    /**
     * The rows the buyer's state helpers add (see BuyerStateDescriptionHelper), after the rows
     * every order page has.
     */
    override val adapter: MultiTypedDataBindingAdapter<Any> by lazy {
        OrderCommonCU.addTo(CompositeBuilder(), viewModel)
            .add(OrderStateSingleCU(viewModel))
            .add(OrderStateTwinCU(viewModel))
            .add(OrderStateTwoStepCU(viewModel))
            .add(NpNewCU(viewModel))
            .add(JustinPaidCU(viewModel))
            .add(JustinApprovedCU(viewModel))
            .add(JustinSentCU(viewModel))
            .add(JustinDeliveredCU(viewModel))
            .add(JustinReceivedCU(viewModel))
            .add(NonePaidCU(viewModel))
            .add(NoneApprovedCU(viewModel))
            .add(NoneReceivedCU(viewModel))
            .add(CodPaidCU(viewModel))
            .build()
    }

    override fun openInfoPopup() {
        // Until the page data has loaded, pageInfo's value is null and the popup opens as for a
        // delivery that is not to an address.
        BuyingPopup.getInstance(viewModel.pageInfo.value?.orderInfo?.isAddressDelivery ?: false)
            .show(childFragmentManager, "Buying_Popup")
    }

    companion object {
        fun newInstance(orderId: Int) = BuyingOrderFragment().apply { this.orderId = orderId }
    }
}
