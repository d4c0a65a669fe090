/*
 * Bottom sheet shown when a promo gift fails, built from dialog_promo_gift_failure on a white
 * background. It has two actions: close dismisses the sheet, and readRules opens the promoBonus
 * link in a web view.
 */
package com.lanrivel.feature_promo_gift_impl.failure.presentation.ui

import android.os.Bundle
import android.view.View

import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_promo_gift_impl.R
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.feature_web_view_api.WebViewStarter
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener

import org.koin.android.ext.android.get

class PromoGiftFailureDialog
    : ExpandedBottomSheetDialogFragment(R.layout.dialog_promo_gift_failure, backgroundColor = Colors.WHITE) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.close).onClick {
            dismiss()
        }

        view.findViewById<View>(R.id.readRules).onClick {
            // WebViewStarter and LinkHelper are looked up from Koin on each click rather than kept
            // as fields, and the opener wraps this dialog.
            get<WebViewStarter>().start(ChildFragmentManagerDialogOpener(this), get<LinkHelper>().promoBonus)
        }
    }

}
