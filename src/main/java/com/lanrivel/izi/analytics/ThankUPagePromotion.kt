/*
 * Carries the promotion id, under the THANK_U_PAGE_PROMOTION name.
 */
package com.lanrivel.izi.analytics

class ThankUPagePromotion(val promoId: Int) : AnalyticsEvent(Event.THANK_U_PAGE_PROMOTION)
