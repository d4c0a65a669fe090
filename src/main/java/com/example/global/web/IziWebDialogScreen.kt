/*
 * Each getFragment call builds a new IziWebDialog for url, which sets the session cookie before
 * loading.
 */
package com.example.global.web

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

/**
 * Opens a page of the marketplace's own site, signed in.
 */
class IziWebDialogScreen(private val url: String) : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = IziWebDialog.newInstance(url)
}
