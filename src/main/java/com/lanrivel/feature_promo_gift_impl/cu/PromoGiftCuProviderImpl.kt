/*
 * Builds a PromoGiftCu for one product. Its activate click calls activatePromoGift on the
 * repository inside the caller's coroutine scope, then calls onActivated on success or passes the
 * failure to onError.
 */
package com.lanrivel.feature_promo_gift_impl.cu

import com.lanrivel.feature_promo_gift_api.PromoGiftCuProvider
import com.lanrivel.feature_promo_gift_impl.data.domain.PromoGiftDataRepository
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.result.ifError
import com.example.result.ifSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PromoGiftCuProviderImpl(
    val dataRepository: PromoGiftDataRepository
) : PromoGiftCuProvider {

    override fun get(
        scope: CoroutineScope,
        productId: Int,
        onError: (Throwable) -> Unit,
        onActivated: () -> Unit
    ): CompositeUnit = PromoGiftCu(object : PromoGiftHandler {
        override fun onActivateClicked() {
            // The request runs in the caller's scope, so it is tied to that scope's lifetime. If
            // the scope is cancelled first, neither callback runs.
            scope.launch {
                dataRepository.activatePromoGift(productId)
                    .ifSuccess { onActivated() }
                    .ifError(onError)
            }
        }
    })

}
