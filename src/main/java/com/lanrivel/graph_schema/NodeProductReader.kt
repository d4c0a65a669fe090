/*
 * Function object building a Product from an object reader, with all parsing left to
 * Product.invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeProductReader : Function1<ResponseReader, AuthUserOrdersBuyerQuery.Product> {
  override fun invoke(reader: ResponseReader): AuthUserOrdersBuyerQuery.Product =
      AuthUserOrdersBuyerQuery.Product.invoke(reader)
}
