/*
 * Shows the seller's order list: after the base fragment's own setup, it passes the recycler and
 * refresh views to the inherited listing setup and makes the howItWorks view open a selling popup.
 */
package com.tellevik.orders.selling.presentation

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.core_ui_ext.onClick
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener
import com.example.views.IziRefreshView
import com.tellevik.orders.R
import com.tellevik.orders.global.BaseOrdersFragment
import com.tellevik.orders.selling.SellingOrdersViewModel
import com.tellevik.orders.selling.SellingPopup

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

internal class SellerOrdersFragment : BaseOrdersFragment(R.layout.fragment_seller_orders) {

    override val isForSeller = true

    /**
     * Resolved through Koin on first access, with the router and a dialog opener bound to this
     * fragment's child fragment manager passed as injection parameters.
     */
    override val viewModel: SellingOrdersViewModel by lazy {
        getViewModel { parametersOf(iziRouter, ChildFragmentManagerDialogOpener(this)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val orders = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val refresh = requireView().findViewById<IziRefreshView>(R.id.refresh)

        initListing(orders, refresh)

        val howItWorks = requireView().findViewById<View>(R.id.howItWorks)
        howItWorks.onClick {
            // Each click builds a new popup instance and shows it under the Selling_Popup tag.
            SellingPopup.getInstance(false).show(childFragmentManager, "Selling_Popup")
        }
    }

}
