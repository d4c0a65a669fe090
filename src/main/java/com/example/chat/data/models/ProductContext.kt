/*
 * Immutable holder of a product's id, price, title, image and room.
 */
package com.example.chat.data.models

class ProductContext(
    val itemId: Long,
    val price: String,
    val currency: String,
    val title: String,
    val imageUrl: String,
    val roomIdent: String
)
