/*
 * Carries the order id and the referrer screen, under the START_REVIEW name.
 */
package com.lanrivel.izi.analytics

class StartReview(
  val orderId: Int,
  val referrerScreen: String
) : AnalyticsEvent(Event.START_REVIEW)
