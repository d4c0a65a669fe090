/*
 * Picks the payment fragment for an order when the router navigates. With at least one saved card
 * it opens PaymentWithCardsFragment, passing the cards, selectedCardId and paymentOption. With an
 * empty list it opens FirstPaymentFragment, which takes none of those three values.
 */
package com.lanrivel.izi.checkout.firstpayment

import androidx.fragment.app.Fragment

import com.lanrivel.izi.checkout.firstpaymentcard.PaymentWithCardsFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.izipay.models.Card
import com.example.izipay.models.CheckoutInfo

class PaymentScreen(
    private val checkoutInitInfo: CheckoutInfo,
    private val orderId: Int,
    private val cards: List<Card>,
    private val selectedCardId: String,
    private val fromCheckout: Boolean,
    private val paymentOption: Int,
    private val deliveryOption: Int,
) :
    AndroidXAppScreen() {
    override fun getFragment(): Fragment {
        return if (cards.isNotEmpty()) {
            PaymentWithCardsFragment.newInstance(
                cards, selectedCardId, checkoutInitInfo, orderId, fromCheckout, paymentOption, deliveryOption
            )
        } else {
            FirstPaymentFragment.newInstance(checkoutInitInfo, orderId, fromCheckout, deliveryOption)
        }
    }
}
