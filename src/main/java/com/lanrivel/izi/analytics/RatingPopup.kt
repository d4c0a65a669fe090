/*
 * Carries the referrer screen plus an integer value, under RATING_POPUP.
 */
package com.lanrivel.izi.analytics

class RatingPopup(
  val referrerScreen: String,
  val value: Int
) : AnalyticsEvent(Event.RATING_POPUP)
