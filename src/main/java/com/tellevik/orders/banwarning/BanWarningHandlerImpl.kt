/*
 * Handles the ban warning details click by starting a web view through the dialog opener, loading
 * the ban warning link supplied by the link helper.
 */
package com.tellevik.orders.banwarning

import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.feature_web_view_api.WebViewStarter
import com.example.core_navigation.common.DialogOpener

internal class BanWarningHandlerImpl(
    private val webViewStarter: WebViewStarter,
    private val dialogOpener: DialogOpener,
    private val linkHelper: LinkHelper,
) : BanWarningHandler {

    override fun onReadBanWarningDetailsClicked() {
        webViewStarter.start(
            dialogOpener,
            linkHelper.banWarning,
        )
    }
}
