/*
 * Reads one Photo list element by opening that element as an object and parsing it through
 * ProductPhotoReader, which wraps Photo.invoke.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductPhotoListItemReader : (ResponseReader.ListItemReader) -> BuyerOrderDeliveryInfoQuery.Photo {
    override operator fun invoke(reader: ResponseReader.ListItemReader): BuyerOrderDeliveryInfoQuery.Photo = reader.readObject(ProductPhotoReader)
}
