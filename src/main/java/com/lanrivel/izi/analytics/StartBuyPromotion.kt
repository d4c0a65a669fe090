/*
 * Carries a product id, whereas FinishBuyPromotion and ThankUPagePromotion carry promo ids.
 */
package com.lanrivel.izi.analytics

class StartBuyPromotion(val productId: Int): AnalyticsEvent(Event.START_BUY_PROMOTION)
