/*
 * Maps a created-order query into thank-you page data about the product owner, with the order's
 * approval deadline shown as day and month.
 */
package com.example.izipayimpl

import com.lanrivel.graph_schema.OrderCreatedDataQuery
import com.lanrivel.moment.Moment
import com.example.izipay.models.ThankUPageData

internal fun OrderCreatedDataQuery.Data.orderCreatedDataMapper(): ThankUPageData {
    // The product and its owner's last visit must both be non-null, or this throws.
    val product = product!!
    val moment = Moment(product.owner.lastVisit!!)

    // The price stays the raw string here, unlike the confirmed-order mapper, which runs it
    // through getPrice.
    return ThankUPageData(
        isUserOnline = moment.isOnline,
        lastVisit = moment.lastOnline,
        signedProductId = product.signedId,
        canMakeCall = product.owner.showPhoneNumber,
        price = product.price.orEmpty(),
        priceCurrency = product.priceCurrency,
        productName = product.name,
        photoUrl = product.photos?.firstOrNull()?.thumbnailUrl.orEmpty(),
        deliveryOption = authUserOrder.deliveryOption.value,
        userId = product.owner.id,
        userName = product.owner.firstName,
        userPhotoUrl = product.owner.photoUrl,
        rating = product.owner.rating.orEmpty(),
        approvalDeadline = Moment(authUserOrder.approveDeadline + 1000).toDayMonth
    )
}
