/*
 * Contract for starting checkout on a router with the given checkout info.
 */
package com.lanrivel.feature_checkout_api

import com.example.core_navigation.cicerone.IziRouter
import com.example.izipay.models.CheckoutInfo

interface CheckoutStarter {
    fun start(router: IziRouter, info: CheckoutInfo)
}
