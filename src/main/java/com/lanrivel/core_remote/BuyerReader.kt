/*
 * Same delegation to SellersDeliveryInfoQuery.Buyer.invoke as BuyerFieldMapper, but shaped as a
 * function value for lambda-taking reader calls.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NestedLambdaShadowedImplicitParameter")
internal object BuyerReader: (ResponseReader) -> SellersDeliveryInfoQuery.Buyer {
    override fun invoke(reader: ResponseReader): SellersDeliveryInfoQuery.Buyer = SellersDeliveryInfoQuery.Buyer.invoke(reader)
}
