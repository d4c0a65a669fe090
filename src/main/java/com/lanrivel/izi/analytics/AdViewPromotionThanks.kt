/*
 * Carries no fields beyond the name it takes from Event.
 */
package com.lanrivel.izi.analytics

class AdViewPromotionThanks : AnalyticsEvent(Event.AD_VIEW_PROMOTION_THANKS)
