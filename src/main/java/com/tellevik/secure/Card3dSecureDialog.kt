/*
 * Loads a given URL in a WebView inside a dialog and reports only that the dialog went away. Any
 * dismissal, by the close button or otherwise, calls onProcessingFinished on the parent fragment
 * if it implements CardSecureCallback. The outcome of the page is never read here.
 */
package com.tellevik.secure

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui_ext.onClick
import com.tellevik.izipaycommon.R

/**
 * Shows the bank's 3-D Secure page of a card payment or card check. When the buyer leaves it, the
 * parent fragment (a CardSecureCallback) is told that processing finished, and asks the backend
 * for the payment's status: the page itself reports nothing.
 */
class Card3dSecureDialog : DialogFragment() {

    interface CardSecureCallback {
        fun onProcessingFinished()
    }

    private var url: String by FragmentArgumentDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_3d_secure, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<WebView>(R.id.webView).apply {
            // JavaScript is turned on for the loaded page. A plain WebViewClient keeps the page's
            // redirects inside this WebView instead of handing them to a browser.
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            loadUrl(url)
        }
        view.findViewById<View>(R.id.close).onClick { dismiss() }
    }

    /**
     * onDismiss runs however the dialog closes, so the parent is told even when the user taps
     * close before the page has finished.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? CardSecureCallback)?.onProcessingFinished()
    }

    companion object {
        fun newInstance(url: String) = Card3dSecureDialog().apply { this.url = url }
    }
}
