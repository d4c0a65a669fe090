/*
 * Product section model for the order details screen. Visibility flags and string resource ids are
 * derived once from state, payment and delivery values. They are declared in the body, so equals
 * and toString ignore them, and copy recomputes them.
 */
package com.tellevik.orders.global.models

import androidx.databinding.ObservableField
import com.example.izipay.models.PaymentOption
import com.example.orderapi.models.BonusTransaction
import com.example.orderapi.models.ProductMainInfo
import com.tellevik.orders.R
import com.tellevik.orders.models.StateUI

data class OrderProductInfoUI(
    val stateUI: StateUI,
    val simplifiedStatus: Boolean,
    val date: String,
    val productMainInfo: ProductMainInfo,
    val paymentInfo: OrderPaymentInfo,
    val deliveryOption: Int,
    val forSeller: Boolean,
    val bonusTransaction: BonusTransaction?
) {

    /**
     * Rebinding a new StateUI here does not update paid or the titles derived from stateUI.
     */
    val state = ObservableField<StateUI>(this.stateUI)

    val paid = this.stateUI.state.isPaid
    val deliveryVisible = this.deliveryOption != 3
    val commissionVisible = this.paymentInfo.haveCommission
    /**
     * For example, a buyer has no commission, so fullPrice is shown.
     */
    val finalPrice = if (commissionVisible) this.paymentInfo.incomeLocal else this.productMainInfo.fullPrice
    /**
     * A count of 1 or 0 hides the count.
     */
    val showProductCount = paymentInfo.productCount > 1
    // bonus value without the minus sign
    val bonusesValue: String = (this.bonusTransaction?.value ?: "").filter { it != '-' }
    /**
     * A null transaction gives false.
     */
    val showBonuses: Boolean = bonusTransaction?.type == 1


    val totalInfoVisible = this.paymentInfo.paymentOption in PaymentOption.CAN_BE_PAID
            && this.forSeller
    val showCodPrepayment = this.paymentInfo.paymentOption == 2
    /**
     * True for sellers with a cash-on-delivery option, or for either side when showCodPrepayment
     * holds.
     */
    val showCodPayment =
        (this.paymentInfo.paymentOption in PaymentOption.IS_COD && this.forSeller) || showCodPrepayment

    val showSafePayment = this.paymentInfo.paymentOption == 1
    /**
     * isBlank also treats whitespace-only text as absent.
     */
    val deliveryCommissionVisible = !forSeller && !paymentInfo.deliveryCommission.isBlank()
    /**
     * The title depends on viewer and paid, for example seller and unpaid gives
     * waiting_for_prepayment_from_buyer.
     */
    val codPaymentTitleId = if (forSeller)
        when (paid) {
            true -> R.string.prepaid_
            false -> R.string.waiting_for_prepayment_from_buyer
        } else
        when (paid) {
            true -> R.string.prepaid_to_seller
            false -> R.string.waiting_for_prepayment_to_seller
        }

    /**
     * Uses the same deliveryOption != 0 test as the DeliveryPriceInfo marker in OrderInfoUI.
     */
    val deliveryTitleResId = when (deliveryOption != 0) {
        true -> R.string.delivery_price_
        false -> R.string.delivery_price
    }
}
