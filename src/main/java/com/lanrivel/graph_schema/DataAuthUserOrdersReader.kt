/*
 * Builds the AuthUserOrders object from a reader by delegating to
 * AuthUserOrdersBuyerQuery.AuthUserOrders.invoke and returning whatever it produces.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataAuthUserOrdersReader : Function1<ResponseReader, AuthUserOrdersBuyerQuery.AuthUserOrders> {
  override fun invoke(reader: ResponseReader): AuthUserOrdersBuyerQuery.AuthUserOrders =
      AuthUserOrdersBuyerQuery.AuthUserOrders.invoke(reader)
}
