/*
 * Tracks the chosen payment option as an Int and derives its title, icon and selected state
 * through mapped observables. Assign selectedPaymentOption rather than the private observable, so
 * the mapped values recompute. The default -1 maps to a title id of -1.
 */
package com.lanrivel.izi.checkout.presentation.uimodels

import androidx.databinding.ObservableField
import com.lanrivel.core_components.extensions.map
import com.lanrivel.izi.checkout.R
import com.example.izipay.models.PaymentOption

class PaymentOptionSelectBlock(selectedPaymentOption: Int = -1) {
    private val observablePaymentMethod = ObservableField(selectedPaymentOption)

    var selectedPaymentOption: Int = selectedPaymentOption
        set(value) {
            field = value
            observablePaymentMethod.set(value)
        }

    val paymentOptionTitle =
        observablePaymentMethod.map(::getPaymentOptionTitleStringResId)
    val paymentOptionInfo = ObservableField("")
    val paymentOptionIcon = observablePaymentMethod.map(::getPaymentIconResId)
    /**
     * Info shows only when its text is non-blank.
     */
    val paymentInfoVisible = paymentOptionInfo.map { it.isBlank().not() }
    /**
     * Counts as selected only when the value is one of PaymentOption.ALL.
     */
    val isPaymentOptionSelected = observablePaymentMethod.map { PaymentOption.ALL.contains(it) }

    /**
     * Every option gets the same card icon.
     */
    private fun getPaymentIconResId(paymentOption: Int): Int {
        return R.drawable.ic_card
    }

    private fun getPaymentOptionTitleStringResId(paymentOption: Int): Int {
        // Options 1, 2 and 3 have titles; any other value, such as -1, returns -1.
        return when (paymentOption) {
            1 -> R.string.izi_buy_title
            2 -> R.string.cod_with_prepayment
            3 -> R.string.cod
            else -> -1
        }
    }

}
