/*
 * Function object that parses a BuyerOrderDeliveryInfoQuery.Photo through Photo.invoke, and
 * ProductPhotoListItemReader uses it for each photo element.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductPhotoReader : (ResponseReader) -> BuyerOrderDeliveryInfoQuery.Photo {
    override operator fun invoke(reader: ResponseReader):BuyerOrderDeliveryInfoQuery.Photo = BuyerOrderDeliveryInfoQuery.Photo.invoke(reader)
}
