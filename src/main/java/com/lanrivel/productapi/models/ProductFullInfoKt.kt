/*
 * Converts full product details into a Product. It also decides whether a product can be bought,
 * based on its delivery option keys and the price check.
 */
@file:JvmName("ProductFullInfoKt")

package com.lanrivel.productapi.models

import com.lanrivel.productdbapi.Product
import com.example.izipay.models.PaymentOption

fun ProductFullInfo.toProduct(): Product {
    // With no photos, the image is an empty string and the photo count is 0.
    return Product(
        id, productImageHeader.photos.firstOrNull() ?: "", user.name, user.imageUrl,
        productHeader.name, productHeader.date, productHeader.price, productHeader.place,
        price, currency, productImageHeader.photos.size, productImageHeader.trade,
        productImageHeader.exchange, productImageHeader.condition, productHeader.favorite,
        user.id, productHeader.oldPrice, isForAdults,
    ).apply {
        // Inside apply, bare names resolve to the new Product, so this@toProduct is needed to copy
        // from the source. For canBeBought, keys {1} with isPriceOverMax true give false, while
        // any cash-on-delivery key gives true whatever the price.
        isChatAllowed = this@toProduct.isChatAllowed
        categoryId = this@toProduct.categoryId
    }
}

// Buyable with any cash-on-delivery option, or with payment option 1 while the price is within the limit
val ProductFullInfo.canBeBought: Boolean
    get() = deliveryOptions.keys.any { it in PaymentOption.IS_COD }
            || 1 in deliveryOptions.keys
            && !isPriceOverMax
