/*
 * Parses a Product of an AuthUserOrdersSellerQuery response by handing the Apollo reader to
 * Product's own invoke parser.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserOrdersSellerProductFieldMapper : ResponseFieldMapper<AuthUserOrdersSellerQuery.Product> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersSellerQuery.Product {
    val value = AuthUserOrdersSellerQuery.Product
    return value.invoke(responseReader)
  }
}
