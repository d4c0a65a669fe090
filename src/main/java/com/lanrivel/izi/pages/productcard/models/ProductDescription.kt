/*
 * Holds the product's description text as a single row of the card.
 */
package com.lanrivel.izi.pages.productcard.models

class ProductDescription(val text: String)
