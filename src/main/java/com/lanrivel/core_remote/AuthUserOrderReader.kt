/*
 * Wraps SellersDeliveryInfoQuery.AuthUserOrder.invoke as a singleton function object, so it can be
 * passed wherever a (ResponseReader) -> T is expected.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NestedLambdaShadowedImplicitParameter")
internal object AuthUserOrderReader: (ResponseReader) -> SellersDeliveryInfoQuery.AuthUserOrder {
    override fun invoke(reader: ResponseReader): SellersDeliveryInfoQuery.AuthUserOrder = SellersDeliveryInfoQuery.AuthUserOrder.invoke(reader)
}
