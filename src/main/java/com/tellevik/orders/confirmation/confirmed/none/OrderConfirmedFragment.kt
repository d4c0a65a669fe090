/*
 * Shows the order-confirmed screen with no extra block: getInstance sets the order data, and Koin
 * passes that data with the router to the view model when viewModel is first read, so data must be
 * set before then.
 */
package com.tellevik.orders.confirmation.confirmed.none

import android.view.LayoutInflater
import android.view.ViewGroup

import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.tellevik.orders.R
import com.tellevik.orders.confirmation.confirmed.OrderConfirmedViewModel
import com.tellevik.orders.confirmation.confirmed.base.BaseConfirmedFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderConfirmedFragment : BaseConfirmedFragment() {

    override var data: OrderThankUPageData by FragmentArgumentDelegate()

    override val viewModel by viewModel<OrderConfirmedViewModel> {
        parametersOf(iziRouter, data)
    }

    override fun loadCustomBlock(parent: ViewGroup) {
        // With a parent and no attachToRoot argument, inflate adds the new views straight into
        // parent rather than returning them detached.
        LayoutInflater.from(parent.context).inflate(R.layout.dialog_order_confirmed_none, parent)
    }

    companion object {
        fun getInstance(thankUPageData: OrderThankUPageData): OrderConfirmedFragment {
            return OrderConfirmedFragment().let {
                it.data = thankUPageData
                it
            }
        }
    }

}
