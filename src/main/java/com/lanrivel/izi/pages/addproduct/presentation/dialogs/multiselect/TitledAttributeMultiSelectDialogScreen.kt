/*
 * Navigation screen that creates a new multi-select dialog for its data key whenever its fragment
 * is requested.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.multiselect

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class TitledAttributeMultiSelectDialogScreen(private val dataKey: String) : AndroidXAppDialogScreen() {

    override fun getFragment(): DialogFragment = TitledAttributeMultiSelectDialog.getInstance(dataKey = dataKey)
}
