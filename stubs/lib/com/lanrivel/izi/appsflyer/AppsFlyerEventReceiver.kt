// Stand-in for the app's AppsFlyer analytics receiver: the AppsFlyer attribution SDK is not served (an ad
// attribution service, not rebuilt), so the events the app reports to it go no further than this receiver.
package com.lanrivel.izi.appsflyer

import android.content.Context
import com.lanrivel.izi.analytics.AnalyticsEvent
import com.lanrivel.izi.analytics.AnalyticsEventReceiver

class AppsFlyerEventReceiver(private val context: Context) : AnalyticsEventReceiver {

    override fun send(event: AnalyticsEvent) = Unit
}
