package com.example.iziapiclient.models.product

/**
 * A photo already uploaded for a product being edited.
 */
class ProductPhoto(
    val id: Int,
    val url: String
)
