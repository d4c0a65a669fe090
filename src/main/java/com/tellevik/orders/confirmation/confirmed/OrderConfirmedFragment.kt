/*
 * Shows the order-confirmed screen. The fragment is built with its OrderThankUPageData argument,
 * and that same data is passed with the router to the Koin-created OrderConfirmedViewModel. When
 * thank-you page data arrives, the fragment fills in the delivery icon, the description and the
 * ttn field. Only after that does the base class reveal the custom block. Because
 * showCustomBlockOnDataArrived is true here, the block stays at zero height until then.
 */
package com.tellevik.orders.confirmation.confirmed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.example.izipay.models.PaymentOption
import com.example.izipay.models.ThankUPageData
import com.tellevik.helpers.DeliveryOptionsIconMapper
import com.tellevik.orders.R
import com.tellevik.orders.confirmation.confirmed.base.BaseConfirmedFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderConfirmedFragment : BaseConfirmedFragment() {

    companion object {

        /**
         * Sets data right after construction, because the view model parameters and
         * onNewOrderCreatedData both read it.
         */
        fun getInstance(orderThankUPageData: OrderThankUPageData): OrderConfirmedFragment {
            return OrderConfirmedFragment().apply {
                data = orderThankUPageData
            }
        }
    }

    override var data: OrderThankUPageData by FragmentArgumentDelegate()

    /**
     * The view model is created lazily, so data must already be set when viewModel is first read.
     */
    override val viewModel: OrderConfirmedViewModel by viewModel {
        parametersOf(iziRouter, data)
    }

    override val showCustomBlockOnDataArrived: Boolean = true

    override fun onNewOrderCreatedData(data: ThankUPageData) {
        requireView().findViewById<ImageView>(R.id.deliveryIcon)
            .setImageResource(DeliveryOptionsIconMapper().getIconId(data.deliveryOption))
        // this.data is the fragment argument, and its paymentOption picks the COD or non-COD text,
        // while sendingDeadline comes from the incoming parameter.
        requireView().findViewById<TextView>(R.id.desc).text = contextProxy.getText(
            if (PaymentOption.IS_COD.contains(this.data.paymentOption)) R.string.order_confirmed_delivery_desc_cod else R.string.order_confirmed_delivery_desc,
            data.sendingDeadline
        )
        requireView().findViewById<TextView>(R.id.ttn).text = data.ttn
        requireView().findViewById<View>(R.id.ttn).onClick {
            viewModel.onTtnClicked(data.ttn)
        }
        // Called last, so the base reveals the custom block only after these fields are filled.
        super.onNewOrderCreatedData(data)
    }

    override fun loadCustomBlock(parent: ViewGroup) {

    }
}
