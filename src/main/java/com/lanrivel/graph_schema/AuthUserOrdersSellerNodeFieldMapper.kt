package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper form of the Node parser, same delegation as AuthUserOrdersSellerNodeReader.
 */
class AuthUserOrdersSellerNodeFieldMapper : ResponseFieldMapper<AuthUserOrdersSellerQuery.Node> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersSellerQuery.Node {
    val value = AuthUserOrdersSellerQuery.Node
    return value.invoke(responseReader)
  }
}
