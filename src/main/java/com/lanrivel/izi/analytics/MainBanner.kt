/*
 * Carries the banner's url string, sent under the MAIN_BANNER name.
 */
package com.lanrivel.izi.analytics

class MainBanner(val url: String) : AnalyticsEvent(Event.MAIN_BANNER)
