/*
 * Pulls the buyer id and the seller id of one order out of the user-role query result into
 * OrderUserIds.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.UserRoleByOrderIdQuery
import com.example.orderapi.models.OrderUserIds

object UserIdsMapper : (UserRoleByOrderIdQuery.Data) -> OrderUserIds {

    override fun invoke(it: UserRoleByOrderIdQuery.Data) =
        OrderUserIds(
            buyerId = it.authUserOrder.buyer.id,
            sellerId = it.authUserOrder.seller.id
        )
}
