/*
 * Turns a GraphQL ProductItem fragment into a Product. The constructor fields come first, and the
 * body properties that are not constructor parameters are then set inside apply.
 */
package com.lanrivel.productdbapi

import com.lanrivel.graph_schema.fragment.ProductItem

object ProductHelper {

    /**
     * A non-free price is the formatted amount, a space and the currency, for example 150.00 with
     * EUR gives "150 EUR". A free product gets localizedName and an empty currency and clearPrice.
     * time is always 0.
     */
    fun fromApolloProduct(response: ProductItem) = Product(
        id = response.id,
        imageUrl = response.photos?.firstOrNull()?.thumbnailUrl ?: "",
        sellerImageUrl = response.owner.photoUrl,
        sellerName = response.owner.photoUrl,
        name = response.name,
        price = if (response.isFree) LocalizedFree().localizedName else "${response.price?.getFormattedPrice() ?: ""} ${response.priceCurrency}",
        currency = if (response.isFree) "" else response.priceCurrency,
        clearPrice = if (response.isFree) "" else response.price?.getFormattedPrice() ?: "",
        place = response.region?.name ?: "",
        imageCount = response.photos?.size ?: 0,
        trade = response.negotiable,
        exchange = response.exchange,
        condition = response.conditionText ?: "",
        favorite = response.isFavorite == true,
        ownerId = response.owner.id,
        oldPrice = if (response.hasDiscount) "${response.oldPrice?.getFormattedPrice() ?: ""} ${response.priceCurrency}" else "",
        isForAdults = response.isAdult,
        time = 0L
    ).apply {
        // rating falls back to an empty string when the owner has none.
        isChatAllowed = response.owner.isChatAllowed
        rating = response.owner.rating ?: ""
        isTop = response.isTop
        isVip = response.isVip
        categoryId = response.categoryId
    }

    fun String.getFormattedPrice(): String {
        // "12.00" and "12.0" both become "12", while "12.50" stays the same.
        return removeSuffix(".00").removeSuffix(".0")
    }
}
