/*
 * Same fields as FiltersOpen, referrer screen and category id, different event name.
 */
package com.lanrivel.izi.analytics

class LocationOpen(
  val referrerScreen: String,
  val categoryId: Int
) : AnalyticsEvent(Event.LOCATION_OPEN)
