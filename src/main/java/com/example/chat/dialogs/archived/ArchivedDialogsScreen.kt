/*
 * Navigation screen whose getFragment creates a new ArchivedDialogsFragment each time the router
 * asks for one.
 */
package com.example.chat.dialogs.archived

import androidx.fragment.app.Fragment

import com.example.chat.dialogs.archived.presentation.ArchivedDialogsFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class ArchivedDialogsScreen() : AndroidXAppScreen() {

    override fun getFragment(): Fragment =
        ArchivedDialogsFragment()

}
