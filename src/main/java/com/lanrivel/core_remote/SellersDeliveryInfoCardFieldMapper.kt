/*
 * Parses one Card of a SellersDeliveryInfoQuery response by handing the Apollo reader to Card's
 * own invoke parser.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellersDeliveryInfoCardFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.Card> {
    override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.Card = SellersDeliveryInfoQuery.Card.invoke(responseReader)
}
