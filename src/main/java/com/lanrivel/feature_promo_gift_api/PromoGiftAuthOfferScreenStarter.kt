/*
 * One entry point starts the promo gift offer on the caller's router.
 */
package com.lanrivel.feature_promo_gift_api

import com.example.core_navigation.cicerone.IziRouter

/**
 * Offers a newcomer the promo gift: a signed-in user gets it at once, anyone else is offered to
 * sign in first.
 */
interface PromoGiftAuthOfferScreenStarter {
    fun start(router: IziRouter)
}
