/*
 * Function object building a Status from an object reader, with all parsing left to Status.invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeStatusReader : Function1<ResponseReader, AuthUserOrdersBuyerQuery.Status> {
  override fun invoke(reader: ResponseReader): AuthUserOrdersBuyerQuery.Status =
      AuthUserOrdersBuyerQuery.Status.invoke(reader)
}
