package com.example.izipayimpl

import com.lanrivel.graph_schema.OrderConfirmedDataQuery
import com.lanrivel.moment.Moment
import com.example.izipay.models.ThankUPageData

/**
 * Throws if product is null. The price goes through client.getPrice, while the created page uses
 * the raw price.
 */
internal fun OrderConfirmedDataQuery.Data.orderConfirmedDataMapper(client: RemoteIziPayClient): ThankUPageData {
    val product = product!!

    // A missing last visit falls back to zero, so the buyer is shown as last online at time zero.
    val moment = Moment(authUserOrder.buyer.lastVisit ?: 0)

    return ThankUPageData(
        isOnline = moment.isOnline,
        lastOnline = moment.lastOnline,
        productId = product.signedId,
        showPhoneNumber = authUserOrder.buyer.showPhoneNumber,
        price = client.getPrice(product.price.orEmpty()),
        priceCurrency = product.priceCurrency,
        productTitle = product.name,
        imageUrl = product.photos?.firstOrNull()?.thumbnailUrl.orEmpty(),
        ended = "",
        deliveryType = authUserOrder.deliveryOption.value,
        isDeliverySum = false,
        chatId = authUserOrder.buyer.id,
        sellerName = authUserOrder.buyer.firstName,
        avatarUrl = authUserOrder.buyer.photoUrl,
        rating = authUserOrder.buyer.rating.orEmpty(),
        intDocNumber = authUserOrder.deliveryInfo.intDocNumber ?: "",
        delivery = Moment(authUserOrder.sendingDeadline).toDayMonth
    )
}
