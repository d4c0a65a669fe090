/*
 * Holds a titled list of products together with the url it belongs to.
 */
package com.lanrivel.productdbapi

data class CustomProductBlock(
    val url: String,
    val title: String,
    val products: List<Product>
)
