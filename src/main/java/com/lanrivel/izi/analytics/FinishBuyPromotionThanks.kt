/*
 * Same promo id payload as FinishBuyPromotion, but a separate event name.
 */
package com.lanrivel.izi.analytics

class FinishBuyPromotionThanks(val promoId: Int) : AnalyticsEvent(Event.FINISH_BUY_PROMOTION_THANKS)
