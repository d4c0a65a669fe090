package com.lanrivel.izi.pages.addproduct.models.blocks

/**
 * How the product may be had besides a sale: for free (no price then), exchanged or traded.
 */
class ProductSellingOptionsBlock(
    var free: Boolean = false,
    var exchange: Boolean = false,
    var trade: Boolean = false,
)
