package com.lanrivel.izi.pages.productcard.models

/**
 * The product's number row of the card (copy its link, complain about it).
 */
class ProductId(val id: Int)
