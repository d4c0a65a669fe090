/*
 * Single-method sink; AnalyticsComposer implements it to forward events to several others.
 */
package com.lanrivel.izi.analytics

/**
 * Where the app reports analytics events.
 */
interface AnalyticsEventReceiver {
    fun send(event: AnalyticsEvent)
}
