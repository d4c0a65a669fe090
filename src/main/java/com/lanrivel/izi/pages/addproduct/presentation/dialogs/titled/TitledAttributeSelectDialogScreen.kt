/*
 * A navigation screen that builds a new TitledAttributeSelectDialog for its dataKey each time its
 * fragment is requested.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.titled

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class TitledAttributeSelectDialogScreen(private val dataKey: String) : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = TitledAttributeSelectDialog.getInstance(dataKey)
}
