/*
 * User and product fields for checkout; the ids are Ints, while productPrice stays a string.
 */
package com.example.iziapiclient.models.delivery

class OrderCheckoutInitResponse(
    val userId: Int,
    val userName: String,
    val productId: Int,
    val productName: String,
    val productPrice: String,
    val productImageUrl: String,
    val userImageUrl: String
)
