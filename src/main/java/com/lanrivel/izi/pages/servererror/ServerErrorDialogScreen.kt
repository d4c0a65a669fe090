/*
 * Navigation screen whose getFragment builds a new ServerErrorDialog instance on every call, never
 * reusing one.
 */
package com.lanrivel.izi.pages.servererror

import androidx.fragment.app.Fragment

import com.lanrivel.izi.pages.servererror.presentation.ServerErrorDialog
import com.example.core_navigation.cicerone.AndroidXAppScreen

class ServerErrorDialogScreen : AndroidXAppScreen() {
    override fun getFragment(): Fragment = ServerErrorDialog()
}
