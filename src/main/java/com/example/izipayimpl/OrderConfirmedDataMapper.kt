/*
 * Maps a confirmed-order query into thank-you page data about the buyer of the authenticated
 * user's order. The price goes through the client's getPrice, and the sending deadline is shown as
 * day and month.
 */
package com.example.izipayimpl

import com.lanrivel.graph_schema.OrderConfirmedDataQuery
import com.lanrivel.moment.Moment
import com.example.izipay.models.ThankUPageData

internal fun OrderConfirmedDataQuery.Data.orderConfirmedDataMapper(client: RemoteIziPayClient): ThankUPageData {
    // Throws if the query returned no product.
    val product = product!!

    // A missing last visit is treated as zero.
    val moment = Moment(authUserOrder.buyer.lastVisit ?: 0)

    // The approval deadline stays blank, and TTN is empty when the delivery info has no document
    // number.
    return ThankUPageData(
        isUserOnline = moment.isOnline,
        lastVisit = moment.lastOnline,
        signedProductId = product.signedId,
        canMakeCall = authUserOrder.buyer.showPhoneNumber,
        price = with(client) { product.price.orEmpty().getPrice() },
        priceCurrency = product.priceCurrency,
        productName = product.name,
        photoUrl = product.photos?.firstOrNull()?.thumbnailUrl.orEmpty(),
        approvalDeadline = "",
        deliveryOption = authUserOrder.deliveryOption.value,
        userId = authUserOrder.buyer.id,
        userName = authUserOrder.buyer.firstName,
        userPhotoUrl = authUserOrder.buyer.photoUrl,
        rating = authUserOrder.buyer.rating.orEmpty(),
        ttn = authUserOrder.deliveryInfo.intDocNumber ?: "",
        sendingDeadline = Moment(authUserOrder.sendingDeadline).toDayMonth
    )
}
