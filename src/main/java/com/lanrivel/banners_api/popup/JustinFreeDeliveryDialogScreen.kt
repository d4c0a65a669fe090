/*
 * Navigation screen whose getFragment builds a new JustinFreeDeliveryDialog on each call, for use
 * by the router.
 */
package com.lanrivel.banners_api.popup

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class JustinFreeDeliveryDialogScreen : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = JustinFreeDeliveryDialog()
}
