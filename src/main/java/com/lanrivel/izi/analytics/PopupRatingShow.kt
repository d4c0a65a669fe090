/*
 * Carries only the referrer screen; RatingPopup separately adds a value.
 */
package com.lanrivel.izi.analytics

class PopupRatingShow(val referrerScreen: String) : AnalyticsEvent(Event.POPUP_RATING_SHOW)
