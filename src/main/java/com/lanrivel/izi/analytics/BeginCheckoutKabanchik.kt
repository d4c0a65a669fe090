package com.lanrivel.izi.analytics

class BeginCheckoutKabanchik(
  val value: String,
  val currency: String,
  val productId: Int
) : AnalyticsEvent(Event.BEGIN_CHECKOUT_KABANCHIK)
