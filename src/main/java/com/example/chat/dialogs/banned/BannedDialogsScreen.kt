/*
 * Registers the banned-dialogs screen with the navigation layer, so opening it creates a new
 * BannedDialogsFragment.
 */
package com.example.chat.dialogs.banned

import androidx.fragment.app.Fragment

import com.example.chat.dialogs.banned.presentation.BannedDialogsFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class BannedDialogsScreen: AndroidXAppScreen() {
    override fun getFragment(): Fragment {
        return BannedDialogsFragment()
    }
}
