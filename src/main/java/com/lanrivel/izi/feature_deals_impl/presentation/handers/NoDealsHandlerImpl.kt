/*
 * Opens the deals link from LinkHelper in a web view, with the injected router serving as the
 * dialog opener.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.handers

import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.feature_web_view_api.WebViewStarter
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener

class NoDealsHandlerImpl(
    private val router: IziRouter,
    private val webViewStarter: WebViewStarter,
    private val linkHelper: LinkHelper,
) : NoDealsHandler {

    override fun showDealsInfo() {
        // The cast throws ClassCastException unless the router passed in also implements
        // DialogOpener.
        webViewStarter.start(router as DialogOpener, linkHelper.deals)
    }
}
