/*
 * Singleton function object that hands a ResponseReader straight to
 * SellersDeliveryInfoQuery.AuthUser.invoke and returns the AuthUser built from it.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NestedLambdaShadowedImplicitParameter")
internal object AuthUserReader: (ResponseReader) -> SellersDeliveryInfoQuery.AuthUser {
    override fun invoke(reader: ResponseReader): SellersDeliveryInfoQuery.AuthUser = SellersDeliveryInfoQuery.AuthUser.invoke(reader)
}
