/*
 * Singleton function object wrapping SellersDeliveryInfoQuery.SellerDeliveryInfo.invoke, for
 * reader calls that expect a (ResponseReader) -> SellerDeliveryInfo lambda.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NestedLambdaShadowedImplicitParameter")
internal object SellerDeliveryInfoReader: (ResponseReader) -> SellersDeliveryInfoQuery.SellerDeliveryInfo {
    override fun invoke(reader: ResponseReader): SellersDeliveryInfoQuery.SellerDeliveryInfo = SellersDeliveryInfoQuery.SellerDeliveryInfo.invoke(reader)
}
