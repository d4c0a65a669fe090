/*
 * A navigation screen that builds a fresh code-entry fragment for the given phone each time
 * getFragment is called.
 */
package com.tellevik.orders.confirmation.np

import androidx.fragment.app.Fragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

/**
 * Nova Poshta asks a new sender to confirm their phone with a code it sends there before the first
 * parcel; this page takes the code.
 */
class NpConfirmationScreen(private val phone: String) : AndroidXAppScreen() {
    override fun getFragment(): Fragment = NpConfirmationFragment.newInstance(phone)
}
