/*
 * Builds a Photo from an object reader via Photo.invoke; PhotoListItemReader reuses it when
 * reading list elements.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NestedLambdaShadowedImplicitParameter")
internal object PhotoReader: (ResponseReader) -> SellersDeliveryInfoQuery.Photo {
    override fun invoke(reader: ResponseReader): SellersDeliveryInfoQuery.Photo = SellersDeliveryInfoQuery.Photo.invoke(reader)
}
