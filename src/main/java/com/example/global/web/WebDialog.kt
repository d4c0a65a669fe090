/*
 * Builds its layout in code: a WebView filling a FrameLayout, with a close button over its
 * top-right corner. newInstance sets url, and onViewCreated hands the WebView to load. Subclasses
 * override load to prepare the WebView before url is loaded.
 */
package com.example.global.web

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate

/**
 * A web page (rules, help, tracking) shown over the app, with a button that closes it.
 */
open class WebDialog : DialogFragment() {

    /**
     * This must be set before the view is created, as newInstance does, because load reads it.
     */
    protected var url: String by FragmentArgumentDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val webView = WebView(context).apply {
            id = View.generateViewId()
            // A WebViewClient keeps taps on links inside this WebView instead of handing them to
            // another app.
            webViewClient = WebViewClient()
            @Suppress("SetJavaScriptEnabled")
            settings.javaScriptEnabled = true
        }
        val close = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setBackgroundColor(0)
            setOnClickListener { dismiss() }
        }
        return FrameLayout(context).apply {
            addView(webView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            // The button is added after the WebView, so it draws on top of the page.
            addView(close, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView is child 0 because onCreateView adds it first. Adding any view before it
        // would break this cast.
        load((view as ViewGroup).getChildAt(0) as WebView)
    }

    protected open fun load(webView: WebView) {
        webView.loadUrl(url)
    }

    companion object {
        fun newInstance(url: String): WebDialog = WebDialog().apply { this.url = url }
    }
}
