/*
 * Gives the navigation layer a dialog screen whose fragment is a new PromoGiftSuccessDialog on
 * each getFragment call.
 */
package com.lanrivel.feature_promo_gift_impl.success

import androidx.fragment.app.DialogFragment

import com.lanrivel.feature_promo_gift_impl.success.presentation.ui.PromoGiftSuccessDialog
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class PromoGiftSuccessScreen : AndroidXAppDialogScreen() {

    override fun getFragment(): DialogFragment = PromoGiftSuccessDialog()
}
