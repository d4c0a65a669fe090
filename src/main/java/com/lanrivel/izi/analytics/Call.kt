package com.lanrivel.izi.analytics

/**
 * The user called the other side of a deal about a product.
 */
class Call(val productId: Int) : AnalyticsEvent(Event.CALL)
