/*
 * Shows the buyer-side order listing on top of BaseOrdersFragment. Once the view exists, it passes
 * the layout's recycler and refresh views to initListing and wires the how-it-works link to a
 * BuyingPopup.
 */
package com.tellevik.orders.buying.presentation

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.core_ui_ext.onClick
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener
import com.example.views.IziRefreshView
import com.tellevik.orders.R
import com.tellevik.orders.buying.BuyingOrdersViewModel
import com.tellevik.orders.buying.BuyingPopup
import com.tellevik.orders.global.BaseOrdersFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class BuyerOrdersFragment : BaseOrdersFragment(R.layout.fragment_buyer_orders) {

    override val viewModel by lazy {
        getViewModel<BuyingOrdersViewModel> {
            // Koin creates the view model on first access, passing iziRouter and a
            // ChildFragmentManagerDialogOpener built on this fragment as parameters.
            parametersOf(iziRouter, ChildFragmentManagerDialogOpener(this))
        }
    }

    override val isForSeller = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListing(
            view.findViewById<RecyclerView>(R.id.recyclerView),
            view.findViewById<IziRefreshView>(R.id.refresh)
        )
        // Each tap shows a new BuyingPopup in the child fragment manager.
        view.findViewById<View>(R.id.howItWorks).onClick { BuyingPopup().show(childFragmentManager, "Selling_Popup") }
    }
}
