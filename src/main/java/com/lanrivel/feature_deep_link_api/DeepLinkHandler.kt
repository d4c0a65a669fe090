/*
 * Maps a URI to a suspend action; the default tryToOpenUrl runs that action, or otherwise passes
 * the URL to the browser callback.
 */
package com.lanrivel.feature_deep_link_api

import android.net.Uri

interface DeepLinkHandler {
    fun getDeepLinkAction(uri: Uri): (suspend () -> Unit)?

    suspend fun tryToOpenUrl(url: String, openInBrowser: (url: String) -> Unit) {
        val uri = Uri.parse(url)
        // Only a null action reaches openInBrowser, because a run action yields Unit and the elvis
        // branch is skipped.
        getDeepLinkAction(uri)?.let {
            it()
        } ?: openInBrowser(url)
    }
}
