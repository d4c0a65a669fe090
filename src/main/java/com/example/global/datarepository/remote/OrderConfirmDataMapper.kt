/*
 * Turns a sellers delivery info query result into OrderConfirmData by delegating the whole
 * conversion to getConfirmData.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.SellersDeliveryInfoQuery
import com.example.orderapi.models.OrderConfirmData

internal object OrderConfirmDataMapper: (SellersDeliveryInfoQuery.Data) -> OrderConfirmData {
    override fun invoke(it: SellersDeliveryInfoQuery.Data) = it.getConfirmData()
}
