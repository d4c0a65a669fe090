/*
 * Overrides WebDialog's load to set the cookie from the injected IziCookieManager for url before
 * calling loadUrl, so the first request already carries it.
 */
package com.example.global.web

import android.webkit.CookieManager
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * A page of the marketplace's own site, opened signed in: the user's session cookie is set for it
 * first.
 */
class IziWebDialog : WebDialog() {

    private val cookieManager: IziCookieManager by inject()

    override fun load(webView: WebView) {
        // The coroutine belongs to the view's lifecycle, so it stops if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            CookieManager.getInstance().setCookie(url, cookieManager.getCookie())
            webView.loadUrl(url)
        }
    }

    companion object {
        fun newInstance(url: String): IziWebDialog = IziWebDialog().apply { this.url = url }
    }
}
