/*
 * Fans each event out to several receivers; an exception thrown by one receiver stops delivery to
 * the ones after it.
 */
package com.lanrivel.izi.analytics

/**
 * Hands each event to every receiver, in order.
 */
class AnalyticsComposer(private val receivers: List<AnalyticsEventReceiver>) : AnalyticsEventReceiver {
    override fun send(event: AnalyticsEvent) {
        receivers.forEach { it.send(event) }
    }
}
