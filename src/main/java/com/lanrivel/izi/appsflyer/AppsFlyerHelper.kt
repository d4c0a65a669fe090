package com.lanrivel.izi.appsflyer

import android.app.Application

/**
 * Stand-in for the app's AppsFlyer (install attribution and uninstall tracking) helper: the
 * AppsFlyer SDK isn't served here and an ad-attribution service is not rebuilt, so the push
 * token that uninstall tracking would receive goes nowhere.
 */
class AppsFlyerHelper(
    private val application: Application
) {

    fun updateUninstallToken(token: String) {
        // no attribution service to hand the token to
    }
}
