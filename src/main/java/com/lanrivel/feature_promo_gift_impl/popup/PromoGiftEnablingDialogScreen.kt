/*
 * Navigation screen that carries PromoGiftEnablingScreenData. getFragment builds each dialog
 * through newInstance, so the data is set on every new fragment.
 */
package com.lanrivel.feature_promo_gift_impl.popup

import androidx.fragment.app.DialogFragment

import com.lanrivel.feature_promo_gift_api.models.PromoGiftEnablingScreenData
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class PromoGiftEnablingDialogScreen(
    private val data: PromoGiftEnablingScreenData
) : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment {
        return PromoGiftEnablingDialog.newInstance(data)
    }
}
