/*
 * Carries the user id; pageAdded defaults to empty when not supplied.
 */
package com.lanrivel.izi.analytics

class ItemStartAdded(
  val userId: Int,
  val pageAdded: String = ""
) : AnalyticsEvent(Event.ITEM_START_ADDED)
