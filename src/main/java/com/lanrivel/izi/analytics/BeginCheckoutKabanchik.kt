package com.lanrivel.izi.analytics

/**
 * The Kabanchik order button on a product card was tapped: the product's price, currency and id.
 */
class BeginCheckoutKabanchik(
  val value: String,
  val currency: String,
  val productId: Int
) : AnalyticsEvent(Event.BEGIN_CHECKOUT_KABANCHIK)
