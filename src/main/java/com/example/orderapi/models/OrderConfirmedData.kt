/*
 * Holds a user's name, phone, last visit and online status alongside the product's id, name, price
 * and photo.
 */
package com.example.orderapi.models

class OrderConfirmedData(
        val name: String,
        val phone: String,
        val lastVisit: String,
        val isOnline: Boolean,
        val userId: Int,
        val imageUrl: String,
        val productId: Int,
        val productName: String,
        val price: String,
        val productPhotoUrl: String)
