/*
 * Navigation screen that opens a new WalletFragment.
 */
package com.lanrivel.cardmanagement.container

import androidx.fragment.app.Fragment
import com.lanrivel.cardmanagement.container.presentation.ui.WalletFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class WalletScreen : AndroidXAppScreen() {

    override fun getFragment(): Fragment = WalletFragment()
}
