/*
 * Wraps the Product parser of AuthUserOrdersSellerQuery as a Function1, passing the reader to
 * Product's invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

object AuthUserOrdersSellerNodeProductReader : Function1<ResponseReader, AuthUserOrdersSellerQuery.Product> {
  override fun invoke(reader: ResponseReader): AuthUserOrdersSellerQuery.Product {
    val value = AuthUserOrdersSellerQuery.Product
    return value.invoke(reader)
  }
}
