/*
 * Builds a buyer-side OrderInfo from the order query. It takes a street address, or the warehouse
 * name when there is no street, and joins it with the delivery option title and city into one
 * line. Seller, product and delivery fields are copied as they are.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.GettingOrderInfoAsBuyerQuery.Data
import com.example.global.R
import com.example.orderapi.models.OrderInfo

/**
 * Создаёт объект [OrderInfo] из [Data].
 */
internal class BuyerOrderInfoMapper(private val source: IziClientRemoteDataSource):
    (Data) -> OrderInfo {
    override fun invoke(data: Data): OrderInfo = with(data.authUserOrder.fragments) {
        val order = orderInfo
        val deliveryInfo = order.deliveryInfo
        // A null or blank street name selects the warehouse name as the address, and the flag is
        // passed inverted as the last argument.
        val village = deliveryInfo.streetName.isNullOrBlank()
        val addressText =
            if (!village)
                StringBuilder(deliveryInfo.streetName.orEmpty()).append(" ").append(
                    source.contextProxy().getString(R.string.house_short)
                ).append(" ").append(deliveryInfo.house)
                    .apply {
                        // The flat part is added only when present: street "Lenina", house 5, flat
                        // 12 gives "Lenina <house> 5, <flat> 12", with localized abbreviations.
                        if (!deliveryInfo.flat.isNullOrBlank()) {
                            append(", ")
                            append(source.contextProxy().getString(R.string.flat_short))
                            append(" ")
                            append(deliveryInfo.flat)
                        }
                    }
                    .toString()
            else
                deliveryInfo.warehouseName
        // The comma is kept only when there is address text, so an empty address gives "title
        // city" with no dangling comma.
        val textAddressFrom = if (addressText.isNullOrBlank()) null else ", "
        val sellerId = data.authUserOrder.seller.id
        val localOrder = data.getOrder(sellerId)
        OrderInfo(
            localOrder,
            order.comment,
            data.authUserOrder.seller.firstName,
            data.authUserOrder.seller.rating.orEmpty(),
            localOrder.deliveryOptionTitle +
                    textAddressFrom.orEmpty() +
                    addressText.orEmpty() +
                    " " +
                    deliveryInfo.cityName.orEmpty(),
            deliveryInfo.intDocNumber.orEmpty(),
            sellerId,
            order.product.signedId,
            deliveryInfo.phone,
            false,
            order.deliveryOption.price,
            order.deliveryOption.oldPrice,
            !village
        )
    }
}
