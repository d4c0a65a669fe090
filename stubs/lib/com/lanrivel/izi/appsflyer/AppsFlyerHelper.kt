// Stand-in for the app's bridge to the AppsFlyer attribution SDK, which no registry here serves (an ad
// attribution service, not rebuilt): it keeps the push token that the app hands it for uninstall tracking.
package com.lanrivel.izi.appsflyer

import android.app.Application

class AppsFlyerHelper(val application: Application) {

    /** The last push token handed on for uninstall tracking. */
    var uninstallToken: String? = null
        private set

    fun updateUninstallToken(token: String) {
        uninstallToken = token
    }
}
