/*
 * Purchase event; price stays a string, so receivers get it unparsed.
 */
package com.lanrivel.izi.analytics

class EcommercePurchase(
  val productId: Int,
  val orderId: Int,
  val paymentOption: String,
  val currency: String,
  val price: String
) : AnalyticsEvent(Event.ECOMMERCE_PURCHASE)
