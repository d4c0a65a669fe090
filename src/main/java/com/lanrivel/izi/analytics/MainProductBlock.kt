/*
 * Carries the product id, sent under the MAIN_PRODUCT_BLOCK name.
 */
package com.lanrivel.izi.analytics

class MainProductBlock(val productId: Int): AnalyticsEvent(Event.MAIN_PRODUCT_BLOCK)
