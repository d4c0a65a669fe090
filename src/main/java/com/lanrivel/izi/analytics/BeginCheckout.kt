/*
 * Checkout start event carrying price and currency as strings, plus productId.
 */
package com.lanrivel.izi.analytics

class BeginCheckout(
  val price: String,
  val currency: String,
  val productId: Int
) : AnalyticsEvent(Event.BEGIN_CHECKOUT)
