/*
 * referrerScreen is a computed alias of listing, so the two always hold the same value.
 */
package com.lanrivel.izi.analytics

/**
 * A chat about the product was started from a listing; the receivers log the listing as the referrer screen.
 */
class DialogueProductListing(val productId: Int, val listing: String) :
  AnalyticsEvent(Event.DIALOGUE_PRODUCT_LISTING) {
  val referrerScreen: String get() = listing
}
