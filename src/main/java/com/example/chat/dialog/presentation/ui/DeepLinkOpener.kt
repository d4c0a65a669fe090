/*
 * Opens a URL through the hosting activity when that activity is a DeepLinkHandler, passing a
 * WebDialogUrlHandler for the same fragment as the callback.
 */
package com.example.chat.dialog.presentation.ui

import com.lanrivel.feature_deep_link_api.DeepLinkHandler

internal class DeepLinkOpener(
    private val fragment: DialogFragment,
    private val url: String
) {

    suspend fun open() {
        // Returns without doing anything when activity is null or does not implement
        // DeepLinkHandler.
        val deepLinkHandler = fragment.activity as? DeepLinkHandler ?: return
        deepLinkHandler.tryToOpenUrl(url, WebDialogUrlHandler(fragment))
    }

}
