/*
 * Parses the AuthUserOrder object of a SellersDeliveryInfoQuery response by handing the Apollo
 * reader to AuthUserOrder's own invoke parser.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellersDeliveryInfoAuthUserOrderFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.AuthUserOrder> {
    override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.AuthUserOrder = SellersDeliveryInfoQuery.AuthUserOrder.invoke(responseReader)
}
