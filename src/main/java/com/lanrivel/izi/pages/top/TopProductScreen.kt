/*
 * Dialog screen for navigation that builds a new TopProductDialog each time its fragment is
 * requested.
 */
package com.lanrivel.izi.pages.top

import androidx.fragment.app.DialogFragment
import com.lanrivel.izi.pages.top.presentation.ui.TopProductDialog
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class TopProductScreen : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment =
        TopProductDialog()
}
