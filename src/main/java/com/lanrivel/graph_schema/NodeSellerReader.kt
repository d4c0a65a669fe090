/*
 * Function object building a Seller from an object reader, with all parsing left to Seller.invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeSellerReader : Function1<ResponseReader, AuthUserOrdersBuyerQuery.Seller> {
  override fun invoke(reader: ResponseReader): AuthUserOrdersBuyerQuery.Seller =
      AuthUserOrdersBuyerQuery.Seller.invoke(reader)
}
