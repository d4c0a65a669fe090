/*
 * Wraps Node.invoke as a ResponseFieldMapper, so Node parsing can be passed wherever Apollo
 * expects a mapper.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NodeFieldMapper : ResponseFieldMapper<AuthUserOrdersBuyerQuery.Node> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersBuyerQuery.Node =
      AuthUserOrdersBuyerQuery.Node.invoke(responseReader)
}
