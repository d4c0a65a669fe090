/*
 * Lets the buyer pick a delivery type in a bottom sheet. DeliveryTypeDialogScreen is the
 * navigation entry, and it builds the dialog with the current type. newInstance stores that type,
 * and onViewCreated draws one row per DeliveryType value with the current one activated. A click
 * passes a changed type to the parent fragment through OnResult, then dismisses.
 */
package com.lanrivel.izi.checkout.presentation.deliverytype.presentation

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.checkout.R
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen
import com.tellevik.warehouseselect.models.DeliveryType

/**
 * Opens the choice of delivery type, with the current one checked.
 */
class DeliveryTypeDialogScreen(private val selected: DeliveryType) : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = DeliveryTypeDialog.newInstance(selected)
}

/**
 * The choice between delivery to the carrier's warehouse and to an address. A choice other than
 * the current one goes to the parent fragment's OnResult; any choice closes the dialog.
 */
class DeliveryTypeDialog : BaseBottomSheetDialogFragment(R.layout.dialog_delivery_type) {

    interface OnResult {
        fun onDeliveryTypeChanged(deliveryType: DeliveryType)
    }

    /**
     * Set by newInstance through FragmentArgumentDelegate before the dialog is shown. It is read
     * both when the rows are drawn and when a row is clicked.
     */
    private var selected: DeliveryType by FragmentArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.types)
        // Rows follow the declaration order of DeliveryType, and the activated state marks only
        // the current type.
        DeliveryType.values().forEach { type ->
            val row = layoutInflater.inflate(R.layout.item_delivery_type, list, false) as TextView
            row.setText(type.nameStringId)
            row.isActivated = type == selected
            row.onClick { onTypeClicked(type) }
            list.addView(row)
        }
    }

    private fun onTypeClicked(type: DeliveryType) {
        // Picking the current type again reports nothing. Because of the as? cast, a parent
        // fragment that is not OnResult, or no parent at all, gets no call, and the dialog just
        // closes.
        if (type != selected) (parentFragment as? OnResult)?.onDeliveryTypeChanged(type)
        dismiss()
    }

    companion object {
        fun newInstance(selected: DeliveryType) = DeliveryTypeDialog().apply { this.selected = selected }
    }
}
