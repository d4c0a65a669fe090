/*
 * Holds the checkout payment method choice in an observable field, and maps that field to two
 * flags that tell whether the safe method or another method is chosen.
 */
package com.lanrivel.izi.checkout.presentation.uimodels

import androidx.databinding.ObservableField
import com.example.global.extensions.map
import com.tellevik.warehouseselect.models.Pricing

class PaymentMethodSelectBlock(
    selectedPaymentOption: Int = 1,
    val safePaymentCanBeSelected: Boolean,
    val otherPaymentCanBeSelected: Boolean,
    val safePaymentPricing: Pricing,
) {
    // Option 1 is the safe payment, option 0 any other payment method
    private val observablePaymentMethod = ObservableField(selectedPaymentOption)
    val safePaymentEnabled = observablePaymentMethod.map<Boolean> { method ->
        method == 1
    }

    val otherPaymentMethodEnabled = observablePaymentMethod.map<Boolean> { method ->
        method == 0
    }

    /**
     * Setting this also writes the observable field that both flags are mapped from; a value other
     * than 0 or 1 makes neither flag true.
     */
    var selectedPaymentOption: Int = selectedPaymentOption
        set(value) {
            field = value
            observablePaymentMethod.set(value)
        }
}
