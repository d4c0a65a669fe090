/*
 * Reduces a product query result to the owner id and the values of its delivery options.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.DialogProductInfoQuery
import com.example.global.datarepository.models.DialogProductInfo

internal object DialogProductInfoMapper: (DialogProductInfoQuery.Data) -> DialogProductInfo {
    override fun invoke(data: DialogProductInfoQuery.Data): DialogProductInfo {
        // Null options are skipped, and a missing product or option list gives an empty list.
        val productDeliveryOptions = data.product?.deliveryOptions
            ?.filterNotNull()
            ?.map { it.value } ?: emptyList()

        // A missing product or owner gives owner id 0.
        return DialogProductInfo(
            ownerId = data.product?.owner?.id ?: 0,
            deliveryOptions = productDeliveryOptions
        )
    }
}
