/*
 * Holds the product and user details used to start a checkout, with the price kept as text.
 */
package com.example.izipay.models

class OrderCheckoutInitInfo(
    val userId: Int,
    val userName: String,
    val productId: Int,
    val categoryId: Int,
    val productName: String,
    val productPrice: String,
    val productImageUrl: String,
    val userImageUrl: String,
    val userRating: String
)
