/*
 * Carries the search request text, sent under the SEARCH_FINISH name.
 */
package com.lanrivel.izi.analytics

class SearchFinish(val request: String) : AnalyticsEvent(Event.SEARCH_FINISH)
