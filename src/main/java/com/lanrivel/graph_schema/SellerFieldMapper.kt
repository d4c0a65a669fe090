/*
 * Wraps Seller.invoke as a ResponseFieldMapper; map forwards its reader and returns the Seller
 * that invoke builds.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellerFieldMapper : ResponseFieldMapper<AuthUserOrdersBuyerQuery.Seller> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersBuyerQuery.Seller =
      AuthUserOrdersBuyerQuery.Seller.invoke(responseReader)
}
