/*
 * Carries the referrer screen string, under the PROMO_OPEN_PRODUCTS name.
 */
package com.lanrivel.izi.analytics

class PromoOpenProducts(val referrerScreen: String): AnalyticsEvent(Event.PROMO_OPEN_PRODUCTS)
