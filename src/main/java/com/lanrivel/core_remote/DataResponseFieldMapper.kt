/*
 * Stateless ResponseFieldMapper that builds SellersDeliveryInfoQuery.Data by handing the reader to
 * Data.invoke, just as DataFieldMapper does.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.Data> {
    override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.Data = SellersDeliveryInfoQuery.Data.invoke(responseReader)
}
