/*
 * Carries product id, promo id and price; price is a Double.
 */
package com.lanrivel.izi.analytics

class FinishCheckoutPromotion(
  val productId: Int,
  val promoId: Int,
  val price: Double
) : AnalyticsEvent(Event.FINISH_CHECKOUT_PROMOTION)
