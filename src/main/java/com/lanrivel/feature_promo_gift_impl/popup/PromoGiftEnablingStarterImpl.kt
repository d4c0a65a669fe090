/*
 * Starts the enabling dialog: it wraps the screen data in a PromoGiftEnablingDialogScreen and
 * hands that to the caller's DialogOpener.
 */
package com.lanrivel.feature_promo_gift_impl.popup

import com.lanrivel.feature_promo_gift_api.PromoGiftEnablingStarter
import com.lanrivel.feature_promo_gift_api.models.PromoGiftEnablingScreenData
import com.example.core_navigation.common.DialogOpener

class PromoGiftEnablingStarterImpl: PromoGiftEnablingStarter {

    override fun start(dialogOpener: DialogOpener, data: PromoGiftEnablingScreenData) {
        dialogOpener.open(PromoGiftEnablingDialogScreen(data))
    }
}
