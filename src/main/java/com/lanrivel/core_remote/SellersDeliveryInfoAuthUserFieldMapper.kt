/*
 * Parses the AuthUser object of a SellersDeliveryInfoQuery response by handing the Apollo reader
 * to AuthUser's own invoke parser.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellersDeliveryInfoAuthUserFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.AuthUser> {
    override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.AuthUser = SellersDeliveryInfoQuery.AuthUser.invoke(responseReader)
}
