/*
 * Maps a whole response to SellersDeliveryInfoQuery.Data by delegating to Data.invoke;
 * DataResponseFieldMapper has an identical body.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.Data> {
    override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.Data = SellersDeliveryInfoQuery.Data.invoke(responseReader)
}
