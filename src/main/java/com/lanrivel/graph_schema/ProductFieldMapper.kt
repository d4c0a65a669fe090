/*
 * Wraps Product.invoke as a ResponseFieldMapper; map forwards its reader and returns the Product
 * that invoke builds.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductFieldMapper : ResponseFieldMapper<AuthUserOrdersBuyerQuery.Product> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersBuyerQuery.Product =
      AuthUserOrdersBuyerQuery.Product.invoke(responseReader)
}
