package com.example.izipayimpl

import com.lanrivel.graph_schema.OrderCreatedDataQuery
import com.lanrivel.moment.Moment
import com.example.izipay.models.ThankUPageData

/**
 * Throws if product or the owner's last visit is null.
 */
internal fun OrderCreatedDataQuery.Data.orderCreatedDataMapper(): ThankUPageData {
    val product = product!!
    val moment = Moment(product.owner.lastVisit!!)

    return ThankUPageData(
        isOnline = moment.isOnline,
        lastOnline = moment.lastOnline,
        productId = product.signedId,
        showPhoneNumber = product.owner.showPhoneNumber,
        price = product.price.orEmpty(),
        priceCurrency = product.priceCurrency,
        productTitle = product.name,
        imageUrl = product.photos?.firstOrNull()?.thumbnailUrl.orEmpty(),
        deliveryType = authUserOrder.deliveryOption.value,
        chatId = product.owner.id,
        sellerName = product.owner.firstName,
        avatarUrl = product.owner.photoUrl,
        rating = product.owner.rating.orEmpty(),
        ended = Moment(authUserOrder.approveDeadline + 1000).toDayMonth
    )
}
