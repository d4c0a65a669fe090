/*
 * Serializable bundle of product, user and delivery data for a checkout, built through one of
 * three constructors. The full constructor sets every field from its arguments. The other two fill
 * the fields they don't take with zero, empty strings, an empty map and false, so those values are
 * placeholders rather than real data. Only the full constructor can leave orderId null.
 */
package com.example.izipay.models

import java.io.Serializable

class CheckoutInfo : Serializable {
    val userId: Int
    val userName: String
    val productId: Int
    val categoryId: Int
    val productName: String
    val productPrice: String
    val productLocalePrice: String
    val productImageUrl: String
    val userImageUrl: String
    val userRating: String
    /**
     * Keyed by an Int; the two shorter constructors leave it empty, so any lookup on those
     * instances returns null.
     */
    val deliveryOptionsByPaymentOptions: Map<Int, List<DeliveryOption>>
    val isMultiple: Boolean
    val orderId: Int?
    val shouldBeFreeDelivery: Boolean

    constructor(
        userId: Int,
        userName: String,
        productId: Int,
        categoryId: Int,
        productName: String,
        productPrice: String,
        productLocalePrice: String,
        productImageUrl: String,
        userImageUrl: String,
        userRating: String,
        deliveryOptionsByPaymentOptions: Map<Int, List<DeliveryOption>>,
        isMultiple: Boolean,
        orderId: Int?,
        shouldBeFreeDelivery: Boolean
    ) {
        this.userId = userId
        this.userName = userName
        this.productId = productId
        this.categoryId = categoryId
        this.productName = productName
        this.productPrice = productPrice
        this.productLocalePrice = productLocalePrice
        this.productImageUrl = productImageUrl
        this.userImageUrl = userImageUrl
        this.userRating = userRating
        this.deliveryOptionsByPaymentOptions = deliveryOptionsByPaymentOptions
        this.isMultiple = isMultiple
        this.orderId = orderId
        this.shouldBeFreeDelivery = shouldBeFreeDelivery
    }

    /**
     * Builds an instance that carries only an order id; every other field gets its empty default.
     */
    constructor(orderId: Int) {
        userId = 0
        userName = ""
        productId = 0
        categoryId = 0
        productName = ""
        productPrice = ""
        productLocalePrice = ""
        productImageUrl = ""
        userImageUrl = ""
        userRating = ""
        deliveryOptionsByPaymentOptions = emptyMap()
        isMultiple = false
        this.orderId = orderId
        shouldBeFreeDelivery = false
    }

    /**
     * Fills the product fields for an existing order, but the user fields stay empty.
     */
    constructor(
        orderId: Int,
        price: String,
        productId: Int,
        categoryId: Int,
        productImageUrl: String,
        productName: String
    ) {
        userId = 0
        userName = ""
        this.productId = productId
        this.categoryId = categoryId
        this.productName = productName
        productPrice = price
        // There is no separate locale price here, so it repeats the given price string.
        productLocalePrice = price
        this.productImageUrl = productImageUrl
        userImageUrl = ""
        userRating = ""
        deliveryOptionsByPaymentOptions = emptyMap()
        isMultiple = false
        this.orderId = orderId
        shouldBeFreeDelivery = false
    }
}
