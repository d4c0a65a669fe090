/*
 * Builds the checkout start model from a buyer order delivery query result. It combines order,
 * seller and product details with the buyer's saved delivery data and cards. The injected client
 * is used only for its notNullOrEmpty extension on the photo and card lists. Missing optional text
 * fields become empty strings, so the resulting models hold no nulls for them.
 */
package com.example.izipayimpl

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.example.izipay.models.Card
import com.example.izipay.models.City
import com.example.izipay.models.DeliveryInfo
import com.example.izipay.models.OrderCheckoutInitInfo
import com.example.izipay.models.OrderInitModel
import com.example.izipay.models.Street
import com.example.izipay.models.Warehouse

class OrderInitDataMapper(private val client: RemoteIziPayClient) :
    Function1<BuyerOrderDeliveryInfoQuery.Data, OrderInitModel> {
    override fun invoke(it: BuyerOrderDeliveryInfoQuery.Data): OrderInitModel {
        // The price gets the hryvnia sign, so a priceLocal of 250 becomes "250 ₴". The image URL
        // is the first photo's thumbnail, or an empty string when there is no first photo or its
        // thumbnail is null.
        val orderInitInfo = it.authUserOrder.let { order ->
            OrderCheckoutInitInfo(
                userId = order.seller.id,
                userName = order.seller.firstName,
                productId = order.product.id,
                categoryId = order.product.categoryId,
                productName = order.product.name,
                productPrice = "${order.priceLocal} ₴",
                productImageUrl = with(client) { order.product.photos.notNullOrEmpty() }.firstOrNull()?.thumbnailUrl ?: "",
                userImageUrl = order.seller.photoUrl,
                userRating = order.seller.rating ?: "")
        }
        // buyerDeliveryInfo must be present, because the !! throws NullPointerException when the
        // query returned none.
        val deliveryInfo = it.buyerDeliveryInfo!!.let { buyerDeliveryInfo ->
            val city = City(buyerDeliveryInfo.cityId ?: "", buyerDeliveryInfo.cityName ?: "")
            val street = Street(buyerDeliveryInfo.streetId ?: "", buyerDeliveryInfo.streetName ?: "")
            val warehouse =
                Warehouse(buyerDeliveryInfo.warehouseId ?: "", buyerDeliveryInfo.warehouseName ?: "")
            // Cards and the primary card id come from authUser, not from the delivery info; a null
            // authUser gives an empty primary card id.
            val cards = with(client) { it.authUser?.cards.notNullOrEmpty() }.map { card ->
                Card(card.id, card.mask, card.source, card.verified)
            }
            DeliveryInfo(
                buyerDeliveryInfo.firstName ?: "",
                buyerDeliveryInfo.lastName ?: "",
                buyerDeliveryInfo.middleName ?: "",
                buyerDeliveryInfo.phoneNumber ?: "",
                buyerDeliveryInfo.email ?: "",
                city,
                street,
                warehouse,
                cards,
                it.authUser?.primaryCardId ?: "",
                buyerDeliveryInfo.house ?: "",
                buyerDeliveryInfo.flat ?: ""
            )
        }
        return OrderInitModel(orderInitInfo, deliveryInfo)
    }
}
