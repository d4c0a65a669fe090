/*
 * Carries only the order id, sent under the FINISH_BUY_OTHER name.
 */
package com.lanrivel.izi.analytics

class FinishBuyOther(
  val orderId: Int
) : AnalyticsEvent(Event.FINISH_BUY_OTHER)
