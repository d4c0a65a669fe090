/*
 * Contract for opening the delivery options screen on a router.
 */
package com.lanrivel.feature_meest_impl

import com.example.core_navigation.cicerone.IziRouter

interface DeliveryOptionsScreenStarter {
    fun start(router: IziRouter)
}
