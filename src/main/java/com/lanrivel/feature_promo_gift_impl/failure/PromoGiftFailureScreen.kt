/*
 * Navigation screen that gives the dialog navigator a new PromoGiftFailureDialog, with no
 * arguments, each time getFragment is called.
 */
package com.lanrivel.feature_promo_gift_impl.failure

import androidx.fragment.app.DialogFragment

import com.lanrivel.feature_promo_gift_impl.failure.presentation.ui.PromoGiftFailureDialog
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class PromoGiftFailureScreen: AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment {
        return PromoGiftFailureDialog()
    }
}
