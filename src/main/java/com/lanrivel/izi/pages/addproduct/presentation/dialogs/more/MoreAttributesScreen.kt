/*
 * Navigation screen holding a data key; its fragment is the more-attributes select dialog created
 * with that key.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.more

import androidx.fragment.app.DialogFragment

import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class MoreAttributesScreen(
    private val dataKey: String
) : AndroidXAppDialogScreen() {

    override fun getFragment(): DialogFragment = MoreAttributesSelectDialog.getInstance(dataKey)
}
