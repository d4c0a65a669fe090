/*
 * Stateless ResponseFieldMapper that produces a SellersDeliveryInfoQuery.SellerDeliveryInfo by
 * delegating the whole reader to SellerDeliveryInfo.invoke without any extra handling.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellerDeliveryInfoFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.SellerDeliveryInfo> {
    override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.SellerDeliveryInfo = SellersDeliveryInfoQuery.SellerDeliveryInfo.invoke(responseReader)
}
