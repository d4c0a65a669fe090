/*
 * Shows the checkout as one RecyclerView assembled from four composite units, all driven by a
 * Koin-provided TopVipCheckoutViewModel. The pageList flow replaces the list items, the loading
 * flow toggles the loading view, and show3dSecure opens a Card3dSecureDialog, whose finish
 * callback makes the view model check payment status.
 */
package com.lanrivel.feature_top_vip_impl.checkout.presentation

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.SpaceItemDecorator
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_top_vip_impl.R
import com.lanrivel.feature_top_vip_impl.checkout.TopVipCheckoutScreenData
import com.lanrivel.feature_top_vip_impl.checkout.presentation.cu.CardInputCU
import com.lanrivel.feature_top_vip_impl.checkout.presentation.cu.CheckoutProductCU
import com.lanrivel.feature_top_vip_impl.checkout.presentation.cu.PayCU
import com.example.compositeunit2.base.CompositeBuilder
import com.example.views.LoadingView
import com.tellevik.cardselect.CardsSelectCU
import com.tellevik.secure.Card3dSecureDialog

import kotlinx.coroutines.flow.collect

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TopVipCheckoutFragment: BaseFragment(R.layout.fragment_top_vip_checkout),
    Card3dSecureDialog.CardSecureCallback {
    override val needBottomBar = false

    override var statusBarColor by StatusBarDelegate { Colors.WHITE }

    /**
     * Must be set by newInstance before viewModel is first accessed, because the view model's Koin
     * parameters read it.
     */
    private var data by FragmentArgumentDelegate<TopVipCheckoutScreenData>()

    /**
     * Created lazily on first access, with the router and screen data as its parameters.
     */
    private val viewModel by viewModel<TopVipCheckoutViewModel> { parametersOf(iziRouter, data) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.back)?.onClick {
            viewModel.onBackPressed()
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

        // The view model is the handler for three units and fills both parameters of
        // CardsSelectCU.
        val adapter = CompositeBuilder()
            .add(CheckoutProductCU())
            .add(CardInputCU(viewModel))
            .add(PayCU(viewModel))
            .add(CardsSelectCU(viewModel, viewModel))
            .build()

        viewLifecycleScope.launchWhenCreated {
            // Each emitted list replaces the adapter's whole item set.
            viewModel.pageList.collect {
                adapter.setItems(it)
            }
        }

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(SpaceItemDecorator(16.dp.toInt()))

        observe(viewModel.show3dSecure) {
            Card3dSecureDialog.newInstance(it).show(childFragmentManager, "3D_SECURE")
        }

        viewLifecycleScope.launchWhenCreated {
            viewModel.loading.collect {
                // Looked up again on every emission rather than cached once.
                view.findViewById<LoadingView>(R.id.loading).setVisibility(it)
            }
        }
    }

    /**
     * Called through CardSecureCallback when the 3-D Secure step ends, so the payment result is
     * queried again after the dialog.
     */
    override fun onProcessingFinished() {
        viewModel.checkPaymentStatus()
    }

    companion object {
        fun newInstance(data: TopVipCheckoutScreenData) = TopVipCheckoutFragment().apply {
            this.data = data
        }
    }
}
