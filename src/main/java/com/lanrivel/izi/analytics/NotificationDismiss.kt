/*
 * Carries the dismissed notification's message id, held as a String.
 */
package com.lanrivel.izi.analytics

class NotificationDismiss(val messageId: String) : AnalyticsEvent(Event.NOTIFICATION_DISMISS)
