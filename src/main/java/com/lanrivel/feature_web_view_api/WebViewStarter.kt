/*
 * Starts showing a URL, using the given DialogOpener to open the screen.
 */
package com.lanrivel.feature_web_view_api

import com.example.core_navigation.common.DialogOpener

interface WebViewStarter {
    fun start(
        opener: DialogOpener,
        url: String
    )
}
