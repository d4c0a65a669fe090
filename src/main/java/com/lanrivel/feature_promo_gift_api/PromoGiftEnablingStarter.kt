/*
 * Takes a DialogOpener rather than a router, so the enabling screen opens as a dialog built from
 * its data.
 */
package com.lanrivel.feature_promo_gift_api

import com.lanrivel.feature_promo_gift_api.models.PromoGiftEnablingScreenData
import com.example.core_navigation.common.DialogOpener

/**
 * Opens the dialog that offers to promote a product with the user's promo gift.
 */
interface PromoGiftEnablingStarter {
    fun start(dialogOpener: DialogOpener, data: PromoGiftEnablingScreenData)
}
