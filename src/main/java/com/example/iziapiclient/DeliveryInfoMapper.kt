/*
 * Converts a buyer delivery-info query result into a DeliveryInfoResponse by copying contact,
 * address and card fields. No field raises on missing data. Each string falls back to an empty
 * string, so a result without buyerDeliveryInfo yields blank names and address parts. The client
 * is used only for its notNullOrEmpty helper on the card list.
 */
package com.example.iziapiclient

import com.lanrivel.graph_schema.BuyerDeliveryInfoQuery
import com.example.iziapiclient.models.delivery.CardResponse
import com.example.iziapiclient.models.delivery.CityResponse
import com.example.iziapiclient.models.delivery.DeliveryInfoResponse
import com.example.iziapiclient.models.delivery.StreetResponse
import com.example.iziapiclient.models.delivery.WarehouseResponse

internal class DeliveryInfoMapper(private val client: IziApiClient) :
    (BuyerDeliveryInfoQuery.Data) -> DeliveryInfoResponse {
    override fun invoke(data: BuyerDeliveryInfoQuery.Data): DeliveryInfoResponse {
        // Each field uses a safe call plus elvis, so a null buyerDeliveryInfo and a null field
        // both become an empty string.
        val firstName = data.buyerDeliveryInfo?.firstName ?: ""
        val lastName = data.buyerDeliveryInfo?.lastName ?: ""
        val middleName = data.buyerDeliveryInfo?.middleName ?: ""
        val phoneNumber = data.buyerDeliveryInfo?.phoneNumber ?: ""
        val email = data.buyerDeliveryInfo?.email ?: ""
        val city = CityResponse(
            data.buyerDeliveryInfo?.cityId ?: "",
            data.buyerDeliveryInfo?.cityName ?: ""
        )
        val warehouse = WarehouseResponse(
            data.buyerDeliveryInfo?.warehouseId ?: "",
            data.buyerDeliveryInfo?.warehouseName ?: ""
        )
        val street = StreetResponse(
            data.buyerDeliveryInfo?.streetId ?: "",
            data.buyerDeliveryInfo?.streetName ?: ""
        )
        // Cards are copied into CardResponse in source order, keeping id, mask, source and
        // verified.
        val cards = client.notNullOrEmpty(data.authUser?.cards).map {
            CardResponse(it.id, it.mask, it.source, it.verified)
        }
        // Falls back to the first card when no primary card is set
        val card =
            data.authUser?.primaryCardId?.takeIf { it.isNotBlank() } ?: client.notNullOrEmpty(data.authUser?.cards)
                .firstOrNull()?.id ?: ""
        val flat = data.buyerDeliveryInfo?.flat ?: ""
        val house = data.buyerDeliveryInfo?.house ?: ""
        return DeliveryInfoResponse(
            firstName,
            lastName,
            middleName,
            phoneNumber,
            email,
            city,
            warehouse,
            street,
            cards,
            card,
            flat,
            house
        )
    }
}
