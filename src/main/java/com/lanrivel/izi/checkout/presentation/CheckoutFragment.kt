/*
 * Hosts the checkout screen: a RecyclerView of composite units fed from the view model's page
 * data, a toolbar with back and help buttons, and a loading overlay. The view model is built from
 * the router, a dialog opener and the CheckoutInfo argument, and it drives the screen. The
 * fragment observes its streams and opens the matching child dialog for city, warehouse, card, 3-D
 * Secure and phone confirmation. Results come back two ways: through the dialog callback
 * interfaces implemented here, and through onFragmentResult bundles. Each result goes to one
 * view-model method.
 */
package com.lanrivel.izi.checkout.presentation

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.SpaceItemDecorator
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.paymentoption.presentation.ui.PaymentOptionSelectDialog
import com.lanrivel.izi.checkout.presentation.cu.CommentCU
import com.lanrivel.izi.checkout.presentation.cu.DeliveryBlockCU
import com.lanrivel.izi.checkout.presentation.cu.DeliveryBlockPlaceholderCU
import com.lanrivel.izi.checkout.presentation.cu.DeliveryInfoCU
import com.lanrivel.izi.checkout.presentation.cu.OtherPaymentDescCU
import com.lanrivel.izi.checkout.presentation.cu.PaymentMethodSelectCU
import com.lanrivel.izi.checkout.presentation.cu.ProductBlockCU
import com.lanrivel.izi.checkout.presentation.cu.SafePaymentDescCU
import com.lanrivel.izi.checkout.presentation.cu.SummaryCU
import com.lanrivel.izi.checkout.presentation.cu.SummaryNoDeliveryCU
import com.lanrivel.izi.checkout.presentation.cu.UserBlockCU
import com.lanrivel.izi.checkout.presentation.cu.UserBlockLiteCU
import com.lanrivel.izi.checkout.presentation.deliverytype.presentation.DeliveryTypeDialog
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.example.auth.dialogs.RegistrationDialogPhoneConfirm
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener
import com.example.global.datarepository.models.RegisterResponse
import com.example.izipay.models.Card
import com.example.izipay.models.CheckoutInfo
import com.example.izipay.models.City
import com.example.izipay.models.Street
import com.example.izipay.models.Warehouse
import com.example.views.LoadingView
import com.tellevik.addcard.AddCardResult
import com.tellevik.cards.CardSelectDialog
import com.tellevik.cards.cu.CardFooterCU
import com.tellevik.cityselect.SelectCityDialog
import com.tellevik.secure.Card3dSecureDialog
import com.tellevik.userform.models.UserDTO
import com.tellevik.warehouseselect.SelectWarehouseDialog
import com.tellevik.warehouseselect.models.DeliveryType

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements four dialog callback interfaces, so card selection, 3-D Secure completion, delivery
 * type and payment option choices reach the view model through the overrides below.
 */
class CheckoutFragment : BaseFragment(R.layout.fragment_checkout),
    CardSelectDialog.ResultListener,
    Card3dSecureDialog.CardSecureCallback,
    DeliveryTypeDialog.OnResult,
    PaymentOptionSelectDialog.Companion.Callback {

    override var statusBarColor: Int by StatusBarDelegate { Colors.WHITE }

    /**
     * Held through the argument delegate; newInstance sets it, and it is read when viewModel is
     * first accessed.
     */
    private var checkoutInfo: CheckoutInfo by FragmentArgumentDelegate()

    /**
     * Built lazily on first access, so parametersOf runs only then and needs checkoutInfo already
     * set; the dialog opener is given this fragment.
     */
    private val viewModel: CheckoutViewModel by viewModel { parametersOf(iziRouter, ChildFragmentManagerDialogOpener(this), checkoutInfo) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList()
        initToolbar()
        initLoadingView()

        // Each observer below shows a dialog in childFragmentManager under a fixed tag, passing
        // the emitted value as its argument.
        observe(viewModel.showCitySelectDialog) {
            SelectCityDialog.getInstance(it).show(childFragmentManager, "SELECT_CITY")
        }

        observe(viewModel.showWarehouseSelectDialog) {
            SelectWarehouseDialog.newInstance(it).show(childFragmentManager, "SELECT_WAREHOUSE")
        }

        // The emitted value is a pair whose first and second parts become the two dialog
        // arguments.
        observe(viewModel.showCardsDialog) {
            CardSelectDialog
                .newInstance(it.first, it.second)
                .show(childFragmentManager, "SELECT_CARDS")
        }

        observe(viewModel.showAuthVerification) {
            showAuthVerificationDialog(it)
        }

        observe(viewModel.showPaymentVerification) {
            Card3dSecureDialog.newInstance(it).show(childFragmentManager, "PAYMENT_VERIFICATION")
        }

        // Toggles the help icon that initToolbar wires to onHelpClicked.
        observe(viewModel.isInfoButtonVisible) {
            requireView().findViewById<ImageView>(R.id.help).setVisibility(it)
        }
    }

    override val needBottomBar = false

    /**
     * Each safe cast yields null when its key is absent or holds another type, so only the
     * handlers whose keys the bundle carries run, in the order written; userBlock is read as a
     * Parcelable, the rest as Serializable.
     */
    override fun onFragmentResult(bundle: Bundle) {
        (bundle.getSerializable("city") as? City)?.let { viewModel.selectCity(it) }
        (bundle.getSerializable("warehouse") as? Warehouse)?.let { viewModel.selectWarehouse(it) }
        bundle.getParcelable<UserDTO>("userBlock")?.let { viewModel.changeUserBlock(it) }
        (bundle.getSerializable("cardKey") as? AddCardResult)?.let { viewModel.addCard(it.card) }
        (bundle.getSerializable("streetResult") as? Street)?.let { viewModel.onStreetSelected(it) }
    }


    //card select dialog callbacks
    override fun onResult(card: Card) {
        viewModel.setCard(card)
    }

    /**
     * Calls addCard with no argument, unlike the bundle path above, which passes a card.
     */
    override fun onPayWithAnotherCardClicked() {
        viewModel.addCard()
    }

    //card 3ds callback
    override fun onProcessingFinished() {
        // Runs when the 3-D Secure dialog reports it has finished, so the view model checks the
        // payment status afterwards.
        viewModel.checkPaymentStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun initLoadingView() {
        // Shows or hides the LoadingView from the view model's loading flag.
        observe(viewModel.loading) {
            requireView().findViewById<LoadingView>(R.id.loadingView).setVisibility(it)
        }
    }

    override fun onDeliveryTypeChanged(deliveryType: DeliveryType) {
        viewModel.onDeliveryTypeSelected(deliveryType)
    }

    /**
     * The option and commission go in one call, then the count in a second call.
     */
    override fun onPaymentOptionConfirmed(data: PaymentOptionSelectDialog.Companion.Callback.Data) {
        viewModel.onPaymentOptionSelected(data.paymentOption, data.deliveryCommission)
        viewModel.setCount(data.count)
    }

    private fun initToolbar() {
        requireView().findViewById<ImageView>(R.id.back).onClick {
            viewModel.onBackClicked()
        }
        requireView().findViewById<ImageView>(R.id.help).onClick {
            viewModel.onHelpClicked()
        }
    }

    private fun initList() {
        val adapter = getAdapter()
        // Attaches the adapter, a SafeLinearLayoutManager and spacing of 8 dp, converted and
        // truncated to an Int, between items.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).also {
            it.adapter = adapter
            it.layoutManager = SafeLinearLayoutManager(context)
            it.addItemDecoration(SpaceItemDecorator(8.dp.toInt()))
        }

        // Each emitted page replaces the adapter's items.
        observe(viewModel.pageLiveData) {
            adapter.setItems(it)
        }
    }

    /**
     * Builds one adapter from these units; the units given viewModel can send user actions back to
     * it.
     */
    private fun getAdapter() = CompositeBuilder.build(
        ProductBlockCU(viewModel),
        UserBlockCU(),
        DeliveryBlockPlaceholderCU(),
        UserBlockLiteCU(),
        DeliveryBlockCU(viewModel),
        SummaryCU(viewModel),
        SummaryNoDeliveryCU(viewModel),
        DeliveryInfoCU(viewModel),
        CardFooterCU(),
        CommentCU(),
        OtherPaymentDescCU(),
        SafePaymentDescCU(),
        PaymentMethodSelectCU(viewModel)
    )

    /**
     * Opens phone confirmation with the phone, name and registration flag taken from the response.
     */
    private fun showAuthVerificationDialog(registerData: RegisterResponse) {
        RegistrationDialogPhoneConfirm.newInstance(
            phone = registerData.phone,
            userName = registerData.name,
            photoUrl = "",
            userInfo = "",
            login = registerData.isRegistered
        ).apply {
            show(childFragmentManager, "Registration")
            // When the dialog's dismissListener fires, the view model resumes through
            // onSaveClickedAfterAuth.
            dismissListener = { viewModel.onSaveClickedAfterAuth() }
        }
    }

    companion object {
        /**
         * The only place checkoutInfo is set in this code; a fragment created another way has no
         * value when viewModel is built.
         */
        fun newInstance(checkoutInfo: CheckoutInfo) = CheckoutFragment().apply {
            this.checkoutInfo = checkoutInfo
        }
    }
}
