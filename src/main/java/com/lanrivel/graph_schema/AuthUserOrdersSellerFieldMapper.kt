/*
 * Mapper form of the AuthUserOrders parse that AuthUserOrdersSellerDataAuthUserOrdersReader also
 * performs; both hand the reader to AuthUserOrders' invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserOrdersSellerFieldMapper : ResponseFieldMapper<AuthUserOrdersSellerQuery.AuthUserOrders> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersSellerQuery.AuthUserOrders {
    val value = AuthUserOrdersSellerQuery.AuthUserOrders
    return value.invoke(responseReader)
  }
}
