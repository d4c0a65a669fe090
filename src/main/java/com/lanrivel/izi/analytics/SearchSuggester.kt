/*
 * Carries the request text, the same payload as SearchFinish but under another name.
 */
package com.lanrivel.izi.analytics

class SearchSuggester(val request: String) : AnalyticsEvent(Event.SEARCH_SUGGESTER)
