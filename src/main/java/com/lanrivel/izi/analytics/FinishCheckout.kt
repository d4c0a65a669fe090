/*
 * Carries product and order ids, the same fields as ThankUPage.
 */
package com.lanrivel.izi.analytics

class FinishCheckout(
  val productId: Int,
  val orderId: Int
) : AnalyticsEvent(Event.FINISH_CHECKOUT)
