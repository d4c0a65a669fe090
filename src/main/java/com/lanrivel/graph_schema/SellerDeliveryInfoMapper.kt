/*
 * Apollo response mapper that hands each ResponseReader to
 * SellersDeliveryInfoQuery.SellerDeliveryInfo(reader) and returns the object that call builds.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellerDeliveryInfoMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.SellerDeliveryInfo> {

    override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.SellerDeliveryInfo =
        SellersDeliveryInfoQuery.SellerDeliveryInfo(responseReader)
}
