/*
 * Carries the referrer screen and the category id for FILTERS_OPEN.
 */
package com.lanrivel.izi.analytics

class FiltersOpen(
  val referrerScreen: String,
  val categoryId: Int
) : AnalyticsEvent(Event.FILTERS_OPEN)
