/*
 * Bottom sheet built from dialog_justin_new_prices on a black background; it holds no state, and
 * its only behaviour is closing itself.
 */
package com.lanrivel.izi.pages.productcard.freedelivery

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R

class JustinNewPricesDialog : ExpandedBottomSheetDialogFragment(R.layout.dialog_justin_new_prices, backgroundColor = Color.BLACK) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close and good views both just dismiss the sheet. requireView returns the view
        // passed into this method.
        requireView().findViewById<View>(R.id.close).onClick { dismiss() }
        requireView().findViewById<View>(R.id.good).onClick { dismiss() }
    }

}
