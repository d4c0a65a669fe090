/*
 * Activates the promo gift through the repository and routes the result to a success or failure
 * dialog. The dialog calls activate directly. getActivationAction wraps the same call in a lambda
 * for callers that need a deferred action.
 */
package com.lanrivel.feature_promo_gift_impl.auth

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_promo_gift_impl.data.domain.PromoGiftDataRepository
import com.lanrivel.feature_promo_gift_impl.failure.PromoGiftFailureScreen
import com.lanrivel.feature_promo_gift_impl.success.PromoGiftSuccessScreen
import com.example.core_navigation.cicerone.IziRouter
import com.example.result.ifError
import com.example.result.ifSuccess

import evo.company.errors.api.FormValidationException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class PromoGiftAuthOfferViewModel(
    private val dataRepository: PromoGiftDataRepository
) : BaseViewModel() {

    fun activate(router: IziRouter) {
        // Runs in GlobalScope, outside this view model's lifecycle. Only a FormValidationException
        // shows the failure dialog; any other error shows nothing.
        GlobalScope.launch {
            dataRepository
                .activatePromoGift()
                .ifSuccess {
                    router.showDialog(PromoGiftSuccessScreen())
                }
                .ifError {
                    if (it is FormValidationException) {
                        router.showDialog(PromoGiftFailureScreen())
                    }
                }
        }
    }

    fun getActivationAction(router: IziRouter): () -> Unit {
        return {
            activate(router)
        }
    }
}
