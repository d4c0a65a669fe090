/*
 * Turns a seller's order-info query result into an OrderInfo. The fullInfo flag picks either a
 * detailed view (full buyer name, street or warehouse address, calls allowed) or a short one
 * (first name and city only).
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.GettingOrderInfoAsSellerQuery
import com.example.global.R
import com.example.orderapi.models.Order
import com.example.orderapi.models.OrderInfo

class SellerOrderInfoMapper(private val fullInfo: Boolean, private val source: IziClientRemoteDataSource) :
    (GettingOrderInfoAsSellerQuery.Data) -> OrderInfo {

    override fun invoke(data: GettingOrderInfoAsSellerQuery.Data): OrderInfo = with(data) {
        val orderInfo = authUserOrder.fragments.orderInfo
        val buyer = authUserOrder.buyer
        val deliveryInfo = authUserOrder.fragments.orderInfo.deliveryInfo
        // getOrder builds the order from the buyer id, and its deliveryOptionTitle opens both
        // address forms.
        val order = getOrder(buyer.id)
        val isDeliveryOption = !deliveryInfo.streetName.isNullOrBlank()

        // The full name joins the last, first and middle names, and leaves a trailing space when
        // middleName is null.
        val buyerName = if (fullInfo) {
            "${deliveryInfo.lastName} ${deliveryInfo.firstName} ${deliveryInfo.middleName ?: ""}"
        } else deliveryInfo.firstName

        val deliveryAddress = if (fullInfo) {
            // A non-blank street name means address delivery: street, house label and house, plus
            // the flat when it is non-blank. Otherwise the warehouse name is used.
            val st = if (isDeliveryOption) {
                StringBuilder(deliveryInfo.streetName ?: "").apply {
                    append(" ${source.contextProxy().getString(R.string.house_short)} ${deliveryInfo.house}")
                    if (!deliveryInfo.flat.isNullOrBlank()) append(", ${source.contextProxy().getString(R.string.flat_short)} ${deliveryInfo.flat}")
                }.toString()
            } else {
                deliveryInfo.warehouseName
            }
            // The ", " separator is added only when that part is non-blank, and the city always
            // comes after a space, e.g. title "Courier", warehouse "W1" and city "C" give
            // "Courier, W1 C".
            val delimiter = if (st.isNullOrBlank()) null else ", "
            "${order.deliveryOptionTitle}${delimiter ?: ""}${st ?: ""} ${deliveryInfo.cityName ?: ""}"
        } else {
            // The short form is "title, city", or just the title when the city is blank.
            val delimiter = if (deliveryInfo.cityName.isNullOrBlank()) null else ", "
            "${order.deliveryOptionTitle}${delimiter ?: ""}${deliveryInfo.cityName ?: ""}"
        }

        OrderInfo(
            order = order,
            comment = orderInfo.comment,
            userName = buyerName,
            userRating = buyer.rating ?: "",
            deliveryText = deliveryAddress,
            ttn = deliveryInfo.intDocNumber ?: "",
            userId = buyer.id,
            signedId = orderInfo.product.signedId,
            phone = deliveryInfo.phone,
            canMakeCall = fullInfo,
            deliveryPrice = orderInfo.deliveryOption.price,
            deliveryOldPrice = orderInfo.deliveryOption.oldPrice,
            isAddressDelivery = !deliveryInfo.streetName.isNullOrBlank(),
        )
    }
}
