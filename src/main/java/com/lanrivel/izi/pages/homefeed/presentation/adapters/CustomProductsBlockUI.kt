package com.lanrivel.izi.pages.homefeed.presentation.adapters

import com.lanrivel.productdbapi.ProductUI

/**
 * A block of products the site puts together (a collection), shown as one horizontal row; url is
 * the collection's page.
 */
class CustomProductsBlockUI(
    val url: String,
    val title: String,
    val products: List<ProductUI>,
)
