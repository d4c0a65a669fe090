/*
 * Carries the promotion id, sent under the FINISH_BUY_PROMOTION name.
 */
package com.lanrivel.izi.analytics

class FinishBuyPromotion(val promoId: Int) : AnalyticsEvent(Event.FINISH_BUY_PROMOTION)
