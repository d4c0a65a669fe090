/*
 * Carries the reviewed order id and the integer rating given.
 */
package com.lanrivel.izi.analytics

class FinishReview(
  val orderId: Int,
  val rating: Int
) : AnalyticsEvent(Event.FINISH_REVIEW)
