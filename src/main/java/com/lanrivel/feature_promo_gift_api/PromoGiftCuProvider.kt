/*
 * The activation runs in the scope the caller passes, and its outcome comes back only through the
 * two callbacks, not as a return value.
 */
package com.lanrivel.feature_promo_gift_api

import com.lanrivel.izi.cu.base.CompositeUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Gives the list unit that offers to put the promo gift on a product: a tap activates the gift
 * for productId in the caller's scope, then onActivated runs, or onError with the failure.
 */
interface PromoGiftCuProvider {
    fun get(
        scope: CoroutineScope,
        productId: Int,
        onError: (Throwable) -> Unit,
        onActivated: () -> Unit
    ): CompositeUnit
}
