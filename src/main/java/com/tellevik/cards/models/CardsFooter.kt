package com.tellevik.cards.models

/**
 * The row under the cards that tells that card data is kept by the payment provider.
 */
class CardsFooter {
    override fun equals(other: Any?) = other is CardsFooter
    override fun hashCode() = 2
}
