/*
 * Carries the opened notification's message id, held as a String.
 */
package com.lanrivel.izi.analytics

class NotificationOpen(val messageId: String) : AnalyticsEvent(Event.NOTIFICATION_OPEN)
