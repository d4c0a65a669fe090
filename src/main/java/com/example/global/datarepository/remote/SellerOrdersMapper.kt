/*
 * Maps the seller's orders by taking the buyer id from the first node only and passing it to
 * getOrders for the whole list.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.AuthUserOrdersSellerQuery
import com.example.orderapi.models.Order

object SellerOrdersMapper : (AuthUserOrdersSellerQuery.Data) -> List<Order> {

        override fun invoke(it: AuthUserOrdersSellerQuery.Data): List<Order> {
            // If there is no first node, or it has no buyer, the result is an empty list.
            val buyerId = it.authUserOrders.nodes.firstOrNull()?.buyer?.id
            return if (buyerId == null) emptyList() else it.authUserOrders.getOrders(buyerId)
        }
}
