package com.lanrivel.izi.analytics

/** productPrice: the price of the deal as shown. */
class DealRejected(val productPrice: String) : AnalyticsEvent(Event.DEAL_REJECTED)
