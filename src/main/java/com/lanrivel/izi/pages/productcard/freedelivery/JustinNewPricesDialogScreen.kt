/*
 * Navigation screen whose getFragment builds a new JustinNewPricesDialog on every call.
 */
package com.lanrivel.izi.pages.productcard.freedelivery

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class JustinNewPricesDialogScreen : AndroidXAppDialogScreen() {

    override fun getFragment(): DialogFragment {
        return JustinNewPricesDialog()
    }

}
