package com.lanrivel.izi.analytics

/**
 * The card payment page of an order was opened.
 */
class CheckoutPaymentPage(
  val productId: Int,
  val orderId: Int
) : AnalyticsEvent(Event.CHECKOUT_PAYMENT_PAGE)
