/*
 * A navigation screen that holds the order data and builds a new PaymentSuccessFragment with it
 * each time the fragment is requested.
 */
package com.lanrivel.izi.checkout.success

import androidx.fragment.app.Fragment
import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.example.core_navigation.cicerone.AndroidXAppScreen

internal class PaymentSuccessScreen(private val data: OrderThankUPageData) : AndroidXAppScreen() {
    override fun getFragment(): Fragment {
        return PaymentSuccessFragment.newInstance(data)
    }

}
