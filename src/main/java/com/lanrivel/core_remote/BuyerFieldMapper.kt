/*
 * Stateless ResponseFieldMapper for Buyer that passes the reader directly to
 * SellersDeliveryInfoQuery.Buyer.invoke and returns its result.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyerFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.Buyer> {
    override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.Buyer = SellersDeliveryInfoQuery.Buyer.invoke(responseReader)
}
