/*
 * Carries the product id and screen; the companion constants are the two screen values defined
 * here.
 */
package com.lanrivel.izi.analytics

class ProductCardAddFavorite(
  val productId: Int, val screen: String
) : AnalyticsEvent(Event.PRODUCT_CARD_ADD_FAVORITE) {

  companion object {
    const val CATALOG_CARD = "catalog_card"
    const val PRODUCT_CARD = "product_card"
  }
}
