/*
 * Walks from the profile tab to settings and then info, waits for IziWebDialog and its WebView to
 * load LinkHelper's info link, and checks that CookieManager holds a non-empty cookie for that
 * link.
 */
package com.example.global.web

import android.webkit.CookieManager
import android.webkit.WebView
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.izi.R
import com.lanrivel.izi.TabJobTest
import com.lanrivel.izi.pages.profile.preferences.presentation.ui.SettingsFragment
import com.lanrivel.izi.pages.profile.presentation.ui.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * A page of the site opened in the app (the profile tab's settings, "info") loads its
 * link, signed in with the user's session cookie.
 */
class WebPagesJobTest : TabJobTest() {

    @Test
    fun aSitePageOpensSignedIn() {
        onProfileTab(1)
        tap(ProfileFragment::class.java, R.id.settings)
        tap(SettingsFragment::class.java, R.id.info)
        val link = koinGet<LinkHelper>().info
        waitFor { tab.shown(IziWebDialog::class.java)?.view != null }
        val page = tab.shown(IziWebDialog::class.java)!!
        // The WebView is taken to be the first child of the dialog's root view.
        val webView = (page.requireView() as android.view.ViewGroup).getChildAt(0) as WebView
        waitFor { shadowOf(webView).lastLoadedUrl == link }
        // Comparing with true makes a missing cookie (null) fail as well as an empty one.
        assertEquals(true, CookieManager.getInstance().getCookie(link)?.isNotEmpty())
    }
}
