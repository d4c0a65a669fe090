/*
 * Builds a Node from an object reader by delegating to Node.invoke;
 * AuthUserOrdersNodeListItemReader calls it for each list element.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserOrdersNodeReader : Function1<ResponseReader, AuthUserOrdersBuyerQuery.Node> {
  override fun invoke(reader: ResponseReader): AuthUserOrdersBuyerQuery.Node =
      AuthUserOrdersBuyerQuery.Node.invoke(reader)
}
