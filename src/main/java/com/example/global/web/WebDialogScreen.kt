/*
 * Each getFragment call builds a new plain WebDialog for url, with no session cookie.
 */
package com.example.global.web

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

/**
 * Opens url in a web dialog.
 */
class WebDialogScreen(private val url: String) : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = WebDialog.newInstance(url)
}
