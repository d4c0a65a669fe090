/*
 * Shows any URL it receives in an IziWebDialogScreen through the fragment's router, and
 * DeepLinkOpener uses it as its callback.
 */
package com.example.chat.dialog.presentation.ui

import com.example.global.web.IziWebDialogScreen

internal class WebDialogUrlHandler(private val fragment: DialogFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        fragment.router.showDialog(IziWebDialogScreen(it))
    }

}
