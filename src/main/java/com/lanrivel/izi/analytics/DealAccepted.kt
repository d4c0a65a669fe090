package com.lanrivel.izi.analytics

/** productPrice: the price of the deal as shown. */
class DealAccepted(val productPrice: String) : AnalyticsEvent(Event.DEAL_ACCEPTED)
