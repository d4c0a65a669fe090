/*
 * Builds the domain DeliveryInfo from a saved delivery response, copying the contact, city,
 * street, house and flat fields directly. The saved warehouse is kept only if it appears in the
 * list that getWarehouse returns for the delivery option and city, otherwise Warehouse.DEFAULT is
 * used. Every card is copied with its verified flag and a null source becomes an empty string.
 */
package com.example.izipayimpl

import com.example.iziapiclient.models.delivery.DeliveryInfoResponse
import com.example.izipay.models.Card
import com.example.izipay.models.City
import com.example.izipay.models.DeliveryInfo
import com.example.izipay.models.Street
import com.example.izipay.models.Warehouse

/**
 * Declared on RemoteIziPayClient so the mapper can reach getWarehouse.
 */
internal suspend fun RemoteIziPayClient.deliveryInfoMapper(
    deliveryOption: Int,
    response: DeliveryInfoResponse,
): DeliveryInfo {
    val warehouse = Warehouse(
        id = response.warehouse.id,
        name = response.warehouse.name
    )

    // The saved warehouse is kept only if it is still offered for the city
    val warehouses = getWarehouse(deliveryOption, response.city.id)
    // The match uses Warehouse equality against the value built from the response id and name.
    val selectedWarehouse = if (warehouses.contains(warehouse)) {
        warehouse
    } else {
        null
    }

    return DeliveryInfo(
        firstName = response.firstName,
        lastName = response.lastName,
        fatherName = response.fatherName,
        phoneNumber = response.phoneNumber,
        email = response.email,
        city = City(
            id = response.city.id,
            name = response.city.name,
        ),
        street = Street(
            id = response.street.id,
            name = response.street.name,
        ),
        warehouse = selectedWarehouse ?: Warehouse.DEFAULT,
        cards = response.cards.map { card ->
            Card(
                id = card.id,
                mask = card.mask,
                validated = card.verified,
                source = card.source.orEmpty(),
            )
        },
        selectedCardId = response.selectedCardId,
        house = response.house,
        flat = response.flat
    )
}
