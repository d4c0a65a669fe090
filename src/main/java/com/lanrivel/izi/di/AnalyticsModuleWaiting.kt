package com.lanrivel.izi.di

import com.lanrivel.firebase.analitycs.IziFirebaseAnalytics
import com.lanrivel.izi.analytics.AnalyticsComposer
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.appsflyer.AppsFlyerEventReceiver
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * The definitions of analyticsModule whose classes are not in the build yet (left-out.txt). Each one
 * moves into AnalyticsModule.kt as soon as its classes compile; App loads analyticsModule only.
 */
val analyticsModuleWaiting = module {
    // get() takes its argument from this container, so that dependency must be declared in a
    // loaded module.
    single { AppsFlyerEventReceiver(get()) }
    // Bound as the interface so callers resolve one AnalyticsEventReceiver; the list order fixes
    // which receiver comes first, Firebase before AppsFlyer.
    single<AnalyticsEventReceiver> {
        AnalyticsComposer(
            listOf(
                get<IziFirebaseAnalytics>(),
                get<AppsFlyerEventReceiver>()
            )
        )
    }
}
