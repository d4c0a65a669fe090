/*
 * Dialog screen for the router that builds a new MeestFreeDeliveryDialog whenever its fragment is
 * requested.
 */
package com.lanrivel.feature_meest_impl

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class MeestFreeDeliveryDialogScreen : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = MeestFreeDeliveryDialog()
}
