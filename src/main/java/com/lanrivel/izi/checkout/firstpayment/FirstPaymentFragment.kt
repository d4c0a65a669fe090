/*
 * The arguments set in newInstance feed the Koin-built view model, which makes every request; the
 * fragment only wires views to it. Pay hands the card view's card to onSaveClicked, the view
 * model's loading flag is mirrored on the activity when it is a LoadingScreen, and a url from
 * showPaymentVerification opens Card3dSecureDialog, whose onProcessingFinished callback,
 * implemented here, triggers checkPaymentStatus.
 */
package com.lanrivel.izi.checkout.firstpayment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.example.global.extensions.getFormattedPrice
import com.example.global.loading.LoadingScreen
import com.example.izipay.models.CheckoutInfo
import com.example.views.SimplePrimaryButton
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.checkout.R
import com.tellevik.BankCardView
import com.tellevik.secure.Card3dSecureDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Pays for an order with a card that is not saved yet: the buyer types the card, pays, and
 * confirms on the bank's 3-D Secure page; the view model then reads the payment's status.
 */
class FirstPaymentFragment : BaseFragment(R.layout.fragment_first_payment),
    Card3dSecureDialog.CardSecureCallback {

    override var statusBarColor: Int by StatusBarDelegate { Colors.WHITE }

    override val needBottomBar: Boolean get() = false

    /**
     * Set once by newInstance before the fragment is shown.
     */
    private var checkoutInitInfo: CheckoutInfo by FragmentArgumentDelegate()
    private var orderId by FragmentArgumentDelegate<Int>()
    private var fromCheckout by FragmentArgumentDelegate<Boolean>()
    private var deliveryOption by FragmentArgumentDelegate<Int>()

    /**
     * Built lazily on first use, after the arguments are in place; the order of these parameters
     * has to match the view model's definition in Koin.
     */
    private val viewModel: FirstPaymentViewModel by viewModel {
        parametersOf(iziRouter, orderId, checkoutInitInfo, deliveryOption)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cardView = view.findViewById<BankCardView>(R.id.debitCard)
        val pay = view.findViewById<SimplePrimaryButton>(R.id.pay)
        // The order's amount to pay by card, once its payment info arrives (the checkout's info
        // holds the price of one item).
        observe(viewModel.initInfo) { info ->
            info ?: return@observe
            // For example a blank prepaymentPrice falls back to totalPrice; the formatted price is
            // followed by the hryvnia sign.
            view.findViewById<TextView>(R.id.totalPrice).text = "${info.prepaymentPrice.ifBlank { info.totalPrice }.getFormattedPrice()} ₴"
        }

        // Pay stays off until the card view reports a complete, valid card.
        pay.isEnabled = false
        cardView.setCardStateListener { pay.isEnabled = it }
        // A null card ignores the click.
        pay.onClick { viewModel.onSaveClicked(cardView.card ?: return@onClick) }
        view.findViewById<View>(R.id.back).onClick { viewModel.onBackPressed() }

        // An activity that is not a LoadingScreen shows no loading state.
        observe(viewModel.loading) { (activity as? LoadingScreen)?.setLoading(it) }
        observe(viewModel.showPaymentVerification) {
            Card3dSecureDialog.newInstance(it).show(childFragmentManager, "PAYMENT_VERIFICATION")
        }
    }

    override fun onProcessingFinished() {
        viewModel.checkPaymentStatus()
    }

    override fun onDestroyView() {
        (activity as? LoadingScreen)?.setLoading(false)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(checkoutInitInfo: CheckoutInfo, orderId: Int, fromCheckout: Boolean, deliveryOption: Int) =
            FirstPaymentFragment().apply {
                this.checkoutInitInfo = checkoutInitInfo
                this.orderId = orderId
                this.fromCheckout = fromCheckout
                this.deliveryOption = deliveryOption
            }
    }
}
