/*
 * Maps each cancellation reason in a query result to an OrderCancellationReason by copying its
 * title and value. The list is taken through notNullOrEmpty before mapping.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.OrderCancellationReasonsQuery
import com.example.global.extensions.notNullOrEmpty
import com.example.orderapi.models.OrderCancellationReason

internal object OrderCancellationReasonsMapper : (OrderCancellationReasonsQuery.Data) -> List<OrderCancellationReason> {
    override fun invoke(data: OrderCancellationReasonsQuery.Data) =
        data.orderCancellationReasons.notNullOrEmpty().map {
            OrderCancellationReason(
                title = it.title,
                value = it.value
            )
        }
}
