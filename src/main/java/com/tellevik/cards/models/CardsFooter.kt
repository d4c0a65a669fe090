package com.tellevik.cards.models

/**
 * The note under a page's card block on how the card data is kept.
 */
class CardsFooter
