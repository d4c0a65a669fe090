/*
 * Reads one photo list element: the list item reader opens it as an object, and PhotoReader builds
 * the Photo from that.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NestedLambdaShadowedImplicitParameter")
internal object PhotoListItemReader: (ResponseReader.ListItemReader) -> SellersDeliveryInfoQuery.Photo {
    override fun invoke(reader: ResponseReader.ListItemReader): SellersDeliveryInfoQuery.Photo = reader.readObject(PhotoReader)
}
