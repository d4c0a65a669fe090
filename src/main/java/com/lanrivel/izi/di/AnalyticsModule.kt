/*
 * Declares the Koin wiring for analytics, registering the Firebase and AppsFlyer receivers as
 * singletons and making any AnalyticsEventReceiver request return one AnalyticsComposer built over
 * both.
 */
package com.lanrivel.izi.di

import com.lanrivel.firebase.analitycs.IziFirebaseAnalytics
import com.lanrivel.izi.analytics.AnalyticsComposer
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.appsflyer.AppsFlyerEventReceiver
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val analyticsModule = module {
    single { IziFirebaseAnalytics(androidApplication()) }
    single { AppsFlyerEventReceiver(get()) }
    // Bound only to the interface type, so injected consumers get the composite, while the two
    // concrete receivers stay resolvable by their own classes.
    single<AnalyticsEventReceiver> {
        AnalyticsComposer(
            listOf(
                get<IziFirebaseAnalytics>(),
                get<AppsFlyerEventReceiver>()
            )
        )
    }
}
