/*
 * Carries no fields beyond the name it takes from Event.
 */
package com.lanrivel.izi.analytics

class AdFormStartPromotionThanks : AnalyticsEvent(Event.AD_FORM_START_PROMOTION_THANKS)
