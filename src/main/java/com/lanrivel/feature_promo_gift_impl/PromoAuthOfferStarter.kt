/*
 * Starts the promo gift flow from one entry point. A guest only gets the sign-in offer dialog. For
 * a signed-in user the gift is activated straight away in a coroutine, and the outcome of that
 * request picks which dialog the router shows.
 */
package com.lanrivel.feature_promo_gift_impl

import com.lanrivel.feature_promo_gift_api.PromoGiftAuthOfferScreenStarter
import com.lanrivel.feature_promo_gift_impl.auth.PromoGiftAuthOfferDialogScreen
import com.lanrivel.feature_promo_gift_impl.data.domain.PromoGiftDataRepository
import com.lanrivel.feature_promo_gift_impl.failure.PromoGiftFailureScreen
import com.lanrivel.feature_promo_gift_impl.success.PromoGiftSuccessScreen
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.result.ifError
import com.example.result.ifSuccess
import evo.company.errors.api.FormValidationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A signed-in user's gift is activated here, as the login offer's ready action does after a
 * sign-in; anyone else gets the login offer with the gift.
 */
class PromoAuthOfferStarter(
    private val authUserDataRepository: AuthUserDataRepository,
    private val promoGiftDataRepository: PromoGiftDataRepository
) : PromoGiftAuthOfferScreenStarter {

    override fun start(router: IziRouter) {
        // Guests return here without any activation request being made.
        if (!authUserDataRepository.loggedIn) {
            router.showDialog(PromoGiftAuthOfferDialogScreen())
            return
        }
        // GlobalScope ties the request to no screen's lifetime. Success shows the success dialog
        // and a FormValidationException shows the failure dialog. Any other error shows no dialog
        // at all.
        GlobalScope.launch {
            promoGiftDataRepository.activatePromoGift()
                .ifSuccess { router.showDialog(PromoGiftSuccessScreen()) }
                .ifError { if (it is FormValidationException) router.showDialog(PromoGiftFailureScreen()) }
        }
    }
}
