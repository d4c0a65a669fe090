/*
 * Navigation screen that creates a new promo gift auth offer dialog each time its fragment is
 * requested.
 */
package com.lanrivel.feature_promo_gift_impl.auth

import androidx.fragment.app.DialogFragment

import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class PromoGiftAuthOfferDialogScreen : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = PromoGiftAuthOfferDialog()
}
