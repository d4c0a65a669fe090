/*
 * Shows an expanded bottom sheet about the commission. The close and good buttons both just
 * dismiss it, and the description is filled from the injected config's default commission values.
 */
package com.lanrivel.izi.pages.addproduct.commission

import android.os.Bundle
import android.view.View

import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.feature_config_api.Config

import kotlinx.android.synthetic.main.dialog_add_product_commission.*

import org.koin.android.ext.android.inject

class AddProductCommissionDialog : ExpandedBottomSheetDialogFragment(
    layoutId = R.layout.dialog_add_product_commission
) {

    private val config: Config by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        close.onClick {
            dismiss()
        }

        good.onClick {
            dismiss()
        }

        // The arguments go in the order percentage, minLocal, maxLocal, so the placeholders in
        // banner_commission_body_extended must expect that order.
        val commissionInfo = config.defaultCommissionInfo
        description.text = view.context.getString(
            R.string.banner_commission_body_extended,
            commissionInfo.percentage,
            commissionInfo.minLocal,
            commissionInfo.maxLocal
        )
    }
}
