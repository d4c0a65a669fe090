/*
 * Carries the received notification's message id, held as a String.
 */
package com.lanrivel.izi.analytics

class NotificationReceive(val messageId: String) : AnalyticsEvent(Event.NOTIFICATION_RECEIVE)
