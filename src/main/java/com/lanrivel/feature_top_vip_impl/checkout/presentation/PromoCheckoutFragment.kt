/*
 * Shows a checkout screen as one list built from four cell units, with the view model supplying
 * the rows, the loading state and 3D Secure requests. Screen data handed to newInstance reaches
 * the view model together with the router as creation parameters. The view model drives the list
 * rows and the loading indicator through flows. When the 3D Secure dialog reports that processing
 * has finished, the fragment asks the view model to re-check the payment status.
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
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_top_vip_impl.R
import com.lanrivel.feature_top_vip_impl.checkout.PromoCheckoutScreenData
import com.lanrivel.feature_top_vip_impl.checkout.presentation.cu.CardInputCU
import com.lanrivel.feature_top_vip_impl.checkout.presentation.cu.CheckoutProductCU
import com.lanrivel.feature_top_vip_impl.checkout.presentation.cu.PayCU
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.tellevik.cardselect.CardsSelectCU
import com.tellevik.secure.Card3dSecureDialog
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class PromoCheckoutFragment :
    BaseFragment(R.layout.fragment_top_vip_checkout),
    Card3dSecureDialog.CardSecureCallback {

    override var statusBarColor by StatusBarDelegate { Colors.WHITE }

    /**
     * Only newInstance sets this, and it is read when the view model is first created, so
     * fragments made without newInstance have nothing to pass.
     */
    private var data by FragmentArgumentDelegate<PromoCheckoutScreenData>()

    companion object {
        fun newInstance(data: PromoCheckoutScreenData): PromoCheckoutFragment {
            return PromoCheckoutFragment().apply { this.data = data }
        }
    }

    /**
     * The parameters lambda runs on first access, which is the adapter construction in
     * onViewCreated, so iziRouter and data must be ready by then.
     */
    private val viewModel by viewModel<PromoCheckoutViewModel> { parametersOf(iziRouter, data) }

    override val needBottomBar: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.back)?.onClick {
            viewModel.onBackPressed()
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)

        // The view model is passed to three of the units, twice to the card-select unit, so their
        // interactions go back to it.
        val adapter = CompositeBuilder()
            .add(CheckoutProductCU())
            .add(CardInputCU(viewModel))
            .add(PayCU(viewModel))
            .add(
                CardsSelectCU(viewModel, viewModel)
            )
            .build()
        // Each emitted page list replaces the adapter's items whole.
        viewLifecycleScope.launchWhenCreated {
            viewModel.pageList.collect {
                adapter.setItems(it)
            }
        }
        recyclerView.adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(SpaceItemDecorator(16.getDp().toInt()))

        // Each emission opens a new dialog tagged "3D_SECURE" in the child fragment manager.
        observe(viewModel.show3dSecure) {
            Card3dSecureDialog.newInstance(it).show(childFragmentManager, "3D_SECURE")
        }

        viewLifecycleScope.launchWhenCreated {
            viewModel.loading.collect {
                requireView().findViewById<View>(R.id.loading).setVisibility(it)
            }
        }
    }

    /**
     * Called by the 3D Secure dialog when it finishes.
     */
    override fun onProcessingFinished() {
        viewModel.checkPaymentStatus()
    }
}
