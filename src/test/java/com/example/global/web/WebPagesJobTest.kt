package com.example.global.web

import android.webkit.CookieManager
import android.webkit.WebView
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.izi.TabJobTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Job 86: a page of the site opened in the app (e.g. the welcome bonus rules from my products)
 * loads its link, signed in with the user's session cookie.
 */
class WebPagesJobTest : TabJobTest() {

    @Test
    fun job86_aSitePageOpensSignedIn() {
        signIn(1)
        val link = koinGet<LinkHelper>().welcomeBonus
        onTab { it.showDialog(IziWebDialogScreen(link)) }
        val page = tab.shown(IziWebDialog::class.java)!!
        val webView = (page.requireView() as android.view.ViewGroup).getChildAt(0) as WebView
        waitFor { shadowOf(webView).lastLoadedUrl == link }
        assertEquals(true, CookieManager.getInstance().getCookie(link)?.isNotEmpty())
    }
}
