/*
 * Interface through which the promo gift unit reports an activate click.
 */
package com.lanrivel.feature_promo_gift_impl.cu

internal interface PromoGiftHandler {
    fun onActivateClicked()
}
