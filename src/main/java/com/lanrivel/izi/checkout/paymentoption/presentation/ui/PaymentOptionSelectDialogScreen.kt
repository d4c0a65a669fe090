/*
 * Each open builds a new PaymentOptionSelectDialog from the data, so the choice starts from the
 * option and count held in it.
 */
package com.lanrivel.izi.checkout.paymentoption.presentation.ui

import androidx.fragment.app.DialogFragment
import com.lanrivel.izi.checkout.paymentoption.PaymentOptionSelectScreenData
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

/**
 * Opens the payment option choice; the opener's fragment gets the result through
 * PaymentOptionSelectDialog.Companion.Callback.
 */
class PaymentOptionSelectDialogScreen(private val data: PaymentOptionSelectScreenData) : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = PaymentOptionSelectDialog.newInstance(data)
}
