/*
 * Carries only the shared product id, under the PRODUCT_CARD_SHARE name.
 */
package com.lanrivel.izi.analytics

class ProductCardShare(val productId: Int) :
  AnalyticsEvent(Event.PRODUCT_CARD_SHARE)
