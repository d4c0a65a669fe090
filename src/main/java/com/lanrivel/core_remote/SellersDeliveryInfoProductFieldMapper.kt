/*
 * Parses one Product of a SellersDeliveryInfoQuery response by handing the Apollo reader to
 * Product's own invoke parser.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellersDeliveryInfoProductFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.Product> {
    override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.Product = SellersDeliveryInfoQuery.Product.invoke(responseReader)
}
