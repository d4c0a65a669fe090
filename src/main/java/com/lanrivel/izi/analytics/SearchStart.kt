/*
 * Carries only the referrer screen, sent under the SEARCH_START name.
 */
package com.lanrivel.izi.analytics

class SearchStart(val referrerScreen: String): AnalyticsEvent(Event.SEARCH_START)
