package com.lanrivel.izi.analytics

/**
 * A category opened from the catalog's filter bar; the same shape as LocationOpen.
 */
class CategoryOpen(
  val referrerScreen: String,
  val categoryId: Int
) : AnalyticsEvent(Event.CATEGORY_OPEN)
