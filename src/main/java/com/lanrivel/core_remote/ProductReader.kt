/*
 * Singleton function object that hands a ResponseReader to SellersDeliveryInfoQuery.Product.invoke
 * and returns the Product it yields.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NestedLambdaShadowedImplicitParameter")
internal object ProductReader: (ResponseReader) -> SellersDeliveryInfoQuery.Product {
    override fun invoke(reader: ResponseReader): SellersDeliveryInfoQuery.Product = SellersDeliveryInfoQuery.Product.invoke(reader)
}
