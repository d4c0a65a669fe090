/*
 * Holds an observable enabled flag for a payment block, which starts as false.
 */
package com.lanrivel.izi.checkout.firstpayment.uimodels

import androidx.databinding.ObservableBoolean

class PaymentBlock {
    val observableEnabled = ObservableBoolean(false)
}
