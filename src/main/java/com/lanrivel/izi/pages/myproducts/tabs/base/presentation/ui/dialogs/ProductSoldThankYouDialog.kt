/*
 * Bottom-sheet dialog that thanks the seller after a sale. It is built from
 * dialog_product_sold_thank_you and passes white as both of the base sheet's colors. The close
 * button and the good button both only dismiss it, so the dialog hands nothing back to whoever
 * showed it.
 */
package com.lanrivel.izi.pages.myproducts.tabs.base.presentation.ui.dialogs

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R

/**
 * Thanks the seller once a product is marked sold.
 */
class ProductSoldThankYouDialog : ExpandedBottomSheetDialogFragment(
    R.layout.dialog_product_sold_thank_you,
    Colors.WHITE,
    Colors.WHITE
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.close).onClick { dismiss() }
        view.findViewById<View>(R.id.good).onClick { dismiss() }
    }

    companion object {
        fun newInstance(): ProductSoldThankYouDialog = ProductSoldThankYouDialog()
    }
}
