/*
 * Apollo response mapper for the whole SellersDeliveryInfoQuery result: it passes the reader to
 * SellersDeliveryInfoQuery.Data(reader) and returns the built object.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellersDeliveryInfoDataMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.Data> {

    override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.Data =
        SellersDeliveryInfoQuery.Data(responseReader)
}
