/*
 * Singleton function object wrapping SellersDeliveryInfoQuery.DeliveryOption.invoke, so it can be
 * supplied wherever a (ResponseReader) -> DeliveryOption is expected.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NestedLambdaShadowedImplicitParameter")
internal object DeliveryOptionReader: (ResponseReader) -> SellersDeliveryInfoQuery.DeliveryOption {
    override fun invoke(reader: ResponseReader): SellersDeliveryInfoQuery.DeliveryOption = SellersDeliveryInfoQuery.DeliveryOption.invoke(reader)
}
