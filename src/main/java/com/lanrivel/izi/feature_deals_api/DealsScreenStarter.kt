/*
 * Contract for starting deals, taking a coroutine scope so implementations can do asynchronous
 * work first.
 */
package com.lanrivel.izi.feature_deals_api

import com.example.core_navigation.cicerone.IziRouter

import kotlinx.coroutines.CoroutineScope

interface DealsScreenStarter {

    fun start(coroutineScope: CoroutineScope, router: IziRouter)
}
