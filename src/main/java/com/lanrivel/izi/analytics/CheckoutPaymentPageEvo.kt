package com.lanrivel.izi.analytics

/**
 * The payment page of an order with the buyer's saved cards was opened.
 */
class CheckoutPaymentPageEvo(
  val productId: Int,
  val orderId: Int
) : AnalyticsEvent(Event.CHECKOUT_PAYMENT_PAGE_EVO)
