/*
 * Carries the request text and an optional smart category id, which may be null.
 */
package com.lanrivel.izi.analytics

class SearchSave(
  val request: String,
  val smartCatId: Int?
) : AnalyticsEvent(Event.SEARCH_SAVE)
