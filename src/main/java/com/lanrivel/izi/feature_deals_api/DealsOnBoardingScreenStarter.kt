/*
 * Contract for opening the deals onboarding, given only the router.
 */
package com.lanrivel.izi.feature_deals_api

import com.example.core_navigation.cicerone.IziRouter

interface DealsOnBoardingScreenStarter {

    fun start(router: IziRouter)
}
