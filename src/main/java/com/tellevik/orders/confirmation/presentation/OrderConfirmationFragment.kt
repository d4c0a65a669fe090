/*
 * Shows an order confirmation screen as one list whose rows come from the view model's page data,
 * plus back and info buttons and a loading overlay. The fragment holds no order state: clicks,
 * card-dialog choices and fragment results are all passed to the view model. The view model is
 * built lazily from the router, a dialog opener and the three fragment arguments, so the arguments
 * must be set (through newInstance) before the view is created.
 */
package com.tellevik.orders.confirmation.presentation

import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.SpaceItemDecorator
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener
import com.example.global.extensions.getSerializableObject
import com.tellevik.addcard.AddCardResult
import com.tellevik.cards.CardSelectDialog
import com.tellevik.cards.cu.CardFooterCU
import com.tellevik.orders.R
import com.tellevik.orders.confirmation.OrderConfirmationViewModel
import com.tellevik.orders.confirmation.cu.OrderConfirmCU
import com.tellevik.orders.confirmation.cu.OrderDeliveryInfoCU
import com.tellevik.orders.confirmation.cu.OrderProductCU
import com.tellevik.orders.confirmation.delivery.DeliveryDTO
import com.tellevik.orders.global.cu.OrderBonusInfoCU
import com.tellevik.userform.models.UserDTO
import com.example.izipay.models.Card

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class OrderConfirmationFragment: BaseFragment(R.layout.fragment_order_confirmation)
    , CardSelectDialog.ResultListener{
    override var statusBarColor: Int by StatusBarDelegate(Colors::WHITE)
    override val needBottomBar: Boolean get() = false

    /**
     * Lazy, so the parameters are read on first access, which happens in onViewCreated after the
     * arguments are in place.
     */
    private val viewModel: OrderConfirmationViewModel by lazy {
        getViewModel(
            OrderConfirmationViewModel::class,
            parameters = {
                parametersOf(
                    iziRouter,
                    ChildFragmentManagerDialogOpener(this),
                    orderId,
                    deliveryOption,
                    paymentOption)
            }
        )
    }

    private var orderId by FragmentArgumentDelegate<Int>()
    private var deliveryOption by FragmentArgumentDelegate<Int>()
    private var paymentOption by FragmentArgumentDelegate<Int>()

    companion object{
        // Lives in the companion, so one instance is shared by every fragment and outlives any
        // single view.
        val confirmed: MutableLiveData<Pair<Int, Int>> = MutableLiveData()

        fun newInstance(orderId: Int, deliveryOption: Int, paymentOption: Int): OrderConfirmationFragment {
            val fragment = OrderConfirmationFragment()
            fragment.orderId = orderId
            fragment.deliveryOption = deliveryOption
            fragment.paymentOption = paymentOption
            return fragment
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.back).onClick {
            viewModel.onBackClicked()
        }

        requireView().findViewById<View>(R.id.info).onClick {
            viewModel.onInfoClicked()
        }

        initRecyclerView()

        // This fragment implements CardSelectDialog.ResultListener, where onResult and
        // onPayWithAnotherCardClicked take the user's choice from the dialog.
        viewModel.showCardsDialog.observe{
            CardSelectDialog
                .newInstance(it.first, it.second)
                .show(childFragmentManager, "SELECT_CARDS")
        }

        viewModel.loading.observe { loading ->
            requireView().findViewById<View>(R.id.loading).setVisibility(loading)
        }
    }

    private fun initRecyclerView() {
        val headerCU = OrderBonusInfoCU{
            viewModel.onBonusInfoClicked()
        }

        // The argument order sets the section order in the list: bonus header, products, delivery
        // info, confirm block, card footer.
        val adapter = CompositeBuilder.build(
            headerCU,
            OrderProductCU(viewModel),
            OrderDeliveryInfoCU(viewModel),
            OrderConfirmCU(viewModel),
            CardFooterCU()
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.adapter = adapter
            layoutManager = SafeLinearLayoutManager(this@OrderConfirmationFragment.context)
            // The 8 dp gap is turned into whole pixels. For example, at density 2.75 it is 22.0,
            // which gives 22 px.
            addItemDecoration(
                SpaceItemDecorator(8.getDp().toInt())
            )
        }

        // Each emission replaces the adapter's whole item list with the new one.
        viewModel.pageData.observe{
            adapter.setItems(it.list)
        }
    }

    override fun onResult(card: Card) {
        viewModel.setCard(card)
    }

    /**
     * Calls the no-argument addCard. A finished card addition comes back through onFragmentResult
     * and goes to addCard(card).
     */
    override fun onPayWithAnotherCardClicked() {
        viewModel.addCard()
    }

    /**
     * Each key is checked on its own, so one bundle may carry several results, and absent keys are
     * skipped. getBoolean returns false when "npConfirmed" is missing. Because confirm runs last,
     * any user, delivery or card data in the same bundle is applied first.
     */
    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        bundle.getParcelable<UserDTO?>("userBlock")?.let {
            viewModel.setUser(it)
        }

        bundle.getSerializableObject<DeliveryDTO?>("deliveryDTO")?.let {
            viewModel.setDeliveryBlock(it)
        }

        (bundle.getSerializable("cardKey") as? AddCardResult)?.let {
            viewModel.addCard(it.card)
        }
        if (bundle.getBoolean("npConfirmed")) viewModel.confirm()
    }
}
