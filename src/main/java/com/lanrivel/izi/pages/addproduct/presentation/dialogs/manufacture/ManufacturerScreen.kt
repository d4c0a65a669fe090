/*
 * Wraps the manufacturer selection dialog as a navigation dialog screen and passes its data key to
 * ManufacturerSelectDialog.getInstance whenever the fragment is requested.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture

import androidx.fragment.app.DialogFragment

import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.ui.ManufacturerSelectDialog
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class ManufacturerScreen(private val dataKey: String) : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = ManufacturerSelectDialog.getInstance(dataKey)
}
