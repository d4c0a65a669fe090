package com.lanrivel.izi.analytics

/**
 * The user opened the deals tab.
 */
class DealOpenPage : AnalyticsEvent(Event.DEAL_OPEN_PAGE)
