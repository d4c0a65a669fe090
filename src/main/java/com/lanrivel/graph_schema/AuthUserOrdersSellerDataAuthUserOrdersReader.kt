/*
 * Wraps the AuthUserOrders parser of AuthUserOrdersSellerQuery as a Function1, passing the reader
 * to AuthUserOrders' invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

object AuthUserOrdersSellerDataAuthUserOrdersReader : Function1<ResponseReader, AuthUserOrdersSellerQuery.AuthUserOrders> {
  override fun invoke(reader: ResponseReader): AuthUserOrdersSellerQuery.AuthUserOrders {
    val value = AuthUserOrdersSellerQuery.AuthUserOrders
    return value.invoke(reader)
  }
}
