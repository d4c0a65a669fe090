/*
 * Wraps parsing of an order Node as a singleton function over a ResponseReader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

object AuthUserOrdersSellerNodeReader : Function1<ResponseReader, AuthUserOrdersSellerQuery.Node> {
  override fun invoke(reader: ResponseReader): AuthUserOrdersSellerQuery.Node {
    // The Node companion's invoke does the field reading.
    val value = AuthUserOrdersSellerQuery.Node
    return value.invoke(reader)
  }
}
