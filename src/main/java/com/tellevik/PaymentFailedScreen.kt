/*
 * Navigation screen that builds a new PaymentFailedFragment, carrying the given transaction
 * status, each time getFragment is called.
 */
package com.tellevik

import androidx.fragment.app.Fragment
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.izipay.models.TransactionStatus

internal class PaymentFailedScreen(
    private val transactionStatus: TransactionStatus
) : AndroidXAppScreen() {

    override fun getFragment(): Fragment? {
        return PaymentFailedFragment.newInstance(transactionStatus)
    }

}
