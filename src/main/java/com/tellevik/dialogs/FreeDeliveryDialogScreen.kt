/*
 * Navigation screen that creates a new FreeDeliveryDialog each time its fragment is requested.
 */
package com.tellevik.dialogs

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class FreeDeliveryDialogScreen : AndroidXAppDialogScreen() {

    override fun getFragment(): DialogFragment = FreeDeliveryDialog()
}
