/*
 * Bundles user, product, price and delivery data for checkout. deliveryOptionsByPaymentOptions
 * maps each payment option key to its delivery options.
 */
package com.lanrivel.productapi.models

import com.example.izipay.models.DeliveryOption

class ProductCheckoutInfo(
    val userId: Int,
    val userName: String,
    val productId: Int,
    val categoryId: Int,
    val productName: String,
    val productPrice: String,
    val productLocalePrice: String,
    val productImageUrl: String,
    val userImageUrl: String,
    val userRating: String,
    val deliveryOptionsByPaymentOptions: Map<Int, List<DeliveryOption>>,
    val isMultiple: Boolean,
    val shouldBeFreeDelivery: Boolean
)
