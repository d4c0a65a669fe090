/*
 * Each getFragment call builds a new SelectDialog carrying this screen's data code.
 */
package com.example.global.dialogs.select

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class SelectDialogScreen(private val dataCode: String) : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = SelectDialog.getInstance(dataCode)
}
