/*
 * Carries product and order ids, under the THANK_U_PAGE name.
 */
package com.lanrivel.izi.analytics

class ThankUPage(
  val productId: Int,
  val orderId: Int
) : AnalyticsEvent(Event.THANK_U_PAGE)
