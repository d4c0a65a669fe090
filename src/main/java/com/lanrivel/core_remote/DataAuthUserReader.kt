/*
 * Function object that reads a BuyerOrderDeliveryInfoQuery.AuthUser from a ResponseReader by
 * delegating to AuthUser.invoke, in reader-lambda form.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataAuthUserReader : (ResponseReader) -> BuyerOrderDeliveryInfoQuery.AuthUser {
    override operator fun invoke(reader: ResponseReader): BuyerOrderDeliveryInfoQuery.AuthUser = BuyerOrderDeliveryInfoQuery.AuthUser.invoke(reader)
}
