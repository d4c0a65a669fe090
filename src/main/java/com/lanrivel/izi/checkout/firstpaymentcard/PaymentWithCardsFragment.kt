/*
 * Shows a screen for paying an order with a saved card: all inputs come from fragment arguments,
 * and the card list arrives as a JSON string. The list shows an info header, one row per card and
 * a row for choosing another card; row clicks and the pay button go to the view model along with
 * the card UI list. Streams observed from the view model set the delivery price text, the host
 * activity's loading overlay, and when to open a 3D Secure dialog. The close button and back press
 * open an abort dialog whose abort() callback routes to the buyer's order screen. The 3D Secure
 * dialog's finish callback starts a payment status check.
 */
package com.lanrivel.izi.checkout.firstpaymentcard

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.paymentabort.PaymentAbortDialog
import com.lanrivel.izi.checkout.paymentabort.PaymentAbortDialog.Callback
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.example.core_navigation.common.BackButtonListener
import com.example.global.extensions.stringify
import com.example.global.loading.LoadingScreen
import com.example.izipay.models.Card
import com.example.izipay.models.CheckoutInfo
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tellevik.OrderScreenProvider
import com.tellevik.cards.cu.CardCU
import com.tellevik.cards.cu.SelectAnotherCardCU
import com.tellevik.cards.handlers.CardHandler
import com.tellevik.cards.handlers.SelectAnotherCardHandler
import com.tellevik.cards.models.CardUIModel
import com.tellevik.cards.models.SelectAnotherCard
import com.tellevik.evopay.EvoPayAboutDialog
import com.tellevik.evopay.cu.CheckoutCardsInfoCU
import com.tellevik.evopay.handlers.CheckoutCardsInfoHandler
import com.tellevik.evopay.models.CheckoutCardsInfo
import com.tellevik.secure.Card3dSecureDialog
import com.tellevik.secure.Card3dSecureDialog.CardSecureCallback
import kotlinx.android.synthetic.main.fragment_first_checkout_with_cards.*
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PaymentWithCardsFragment : BaseFragment(R.layout.fragment_first_checkout_with_cards),
    CardSecureCallback, Callback, BackButtonListener {

    override var statusBarColor: Int by StatusBarDelegate { Colors.WHITE }

    // Cards are passed as a JSON string in the fragment arguments
    private var _cards: String by FragmentArgumentDelegate()
    /**
     * Decoded once, on first use in initList, so _cards must already be set. The TypeToken keeps
     * the List<Card> element type, which a plain class literal would lose to erasure.
     */
    private val cards: List<Card> by lazy {
        GsonBuilder().create().fromJson(_cards, object : TypeToken<List<Card>>() {}.type)
    }

    private var selectedId: String by FragmentArgumentDelegate()
    private var checkoutInitInfo: CheckoutInfo by FragmentArgumentDelegate()
    private var orderId: Int by FragmentArgumentDelegate()
    private var deliveryOption by FragmentArgumentDelegate<Int>()
    private var paymentOption by FragmentArgumentDelegate<Int>()
    private var fromCheckout by FragmentArgumentDelegate<Boolean>()

    /**
     * Built lazily from the argument delegates, so newInstance must have set every argument before
     * onViewCreated first reads the view model.
     */
    private val viewModel: PaymentWithCardsViewModel by viewModel {
        parametersOf(iziRouter, PaymentWithCardsData(checkoutInitInfo, orderId, fromCheckout, paymentOption, deliveryOption))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initList()
        initLoadingDialog()

        totalPrice.text = checkoutInitInfo.productLocalePrice

        close.onClick {
            onBackPressed()
        }

        evoFamilyBlock.onClick {
            showEvoPayInfoDialog()
        }

        observe(viewModel.deliveryPrice) {
            deliveryPrice.text = it.price
            // Free delivery shows green; any other price uses the dark text colour.
            deliveryPrice.setTextColor(if (it.isFree) Colors.GREEN else Colors.TEXT_DARK)
        }

        // Each emitted value opens a new dialog. Its result comes back through
        // onProcessingFinished.
        observe(viewModel.showPaymentVerification) {
            Card3dSecureDialog.newInstance(it)
                .show(childFragmentManager, "PAYMENT_VERIFICATION")
        }
    }

    /**
     * The provider is fetched from the Koin root scope. When reached from checkout, exitAndReplace
     * is called with 1 and the buyer screen; otherwise replaceScreenOrExit is used.
     */
    override fun abort() = getKoin().rootScope.get<OrderScreenProvider>().getForBuyer(orderId).let { screen ->
        if (fromCheckout) {
            iziRouter.exitAndReplace(1, screen)
        } else {
            iziRouter.replaceScreenOrExit(screen)
        }
    }

    override val needBottomBar: Boolean
        get() = false

    /**
     * Returning true marks the back press as handled. The screen is only left if the dialog later
     * calls abort.
     */
    override fun onBackPressed(): Boolean {
        PaymentAbortDialog().show(childFragmentManager, "PAYMENT_ABORT")
        return true
    }

    private fun initList() {
        recyclerView.layoutManager = SafeLinearLayoutManager(context)
        // A card is marked selected when its id equals selectedId. For example, cards "a" and "b"
        // with selectedId "b" mark only "b"; if no id matches, none is marked. The same list is
        // passed to setCard and pay.
        val cardsUI = cards.map { CardUIModel(it, it.id == selectedId) }
        // Items are ordered as the info header first, then the cards, then the select-another-card
        // row last. Each CU renders the model type that matches its own item.
        recyclerView.adapter = CompositeBuilder.build(
            CardCU(object : CardHandler {
                override fun onCardClicked(card: Card) {
                    viewModel.setCard(card, cardsUI)
                }
            }),
            SelectAnotherCardCU(object : SelectAnotherCardHandler {
                override fun onSelectAnotherCardClicked() {
                    viewModel.payWithAnotherCard()
                }
            }),
            CheckoutCardsInfoCU(object : CheckoutCardsInfoHandler {
                override fun onDetailsClicked() {
                    showEvoPayInfoDialog()
                }
            })
        ).also { it.setItems(listOf(CheckoutCardsInfo) + cardsUI + SelectAnotherCard()) }

        pay.onClick {
            viewModel.pay(cardsUI)
        }
    }

    override fun onProcessingFinished() {
        viewModel.checkPaymentStatus()
    }

    private fun showEvoPayInfoDialog() {
        EvoPayAboutDialog.newInstance().show(childFragmentManager, "EVO_PAY_INFO")
    }

    private fun initLoadingDialog() {
        observe(viewModel.loading) {
            setLoading(it)
        }
    }

    override fun onDestroyView() {
        // Clears the overlay so it is not left on the activity when the view goes away
        // mid-request.
        setLoading(false)
        super.onDestroyView()
    }

    /**
     * Does nothing when the host activity does not implement LoadingScreen.
     */
    private fun setLoading(loading: Boolean) = (activity as? LoadingScreen)?.setLoading(loading)

    companion object {
        fun newInstance(
            cards: List<Card>,
            selectedCardId: String,
            checkoutInitInfo: CheckoutInfo,
            orderId: Int,
            fromCheckout: Boolean,
            paymentOption: Int,
            deliveryOption: Int
        ) = PaymentWithCardsFragment().apply {
            // Stored as a string and later read back with Gson in the cards property, so the
            // output of stringify must be JSON that Gson can parse.
            _cards = cards.stringify()
            this.selectedId = selectedCardId
            this.checkoutInitInfo = checkoutInitInfo
            this.orderId = orderId
            this.fromCheckout = fromCheckout
            this.paymentOption = paymentOption
            this.deliveryOption = deliveryOption
        }
    }
}
