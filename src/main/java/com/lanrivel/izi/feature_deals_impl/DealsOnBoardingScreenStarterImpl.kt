/*
 * Opens the deals onboarding as a dialog through the router, creating a new
 * DealsOnBoardingDialogScreen on each call and checking no Config flag.
 */
package com.lanrivel.izi.feature_deals_impl

import com.lanrivel.izi.feature_deals_api.DealsOnBoardingScreenStarter
import com.lanrivel.izi.feature_deals_impl.onboarding.DealsOnBoardingDialogScreen
import com.example.core_navigation.cicerone.IziRouter

class DealsOnBoardingScreenStarterImpl : DealsOnBoardingScreenStarter {

    override fun start(router: IziRouter) {
        router.showDialog(DealsOnBoardingDialogScreen())
    }
}
