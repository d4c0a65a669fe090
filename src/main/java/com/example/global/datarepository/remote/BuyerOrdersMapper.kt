/*
 * Maps the buyer's orders query to Order objects, using the seller id from the first node.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.AuthUserOrdersBuyerQuery.Data
import com.example.orderapi.models.Order

/**
 * Создаёт [List] объектов [Order] из [Data].
 */
internal object BuyerOrdersMapper: (Data) -> List<Order> {
    override fun invoke(data: Data): List<Order> {
        val sellerId =
            data.authUserOrders.nodes.firstOrNull()?.seller?.id ?: return emptyList()
        return data.authUserOrders.getOrders(sellerId)
    }
}
