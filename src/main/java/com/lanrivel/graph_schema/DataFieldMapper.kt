/*
 * Maps a response reader to AuthUserOrdersBuyerQuery.Data through Data.invoke, the same delegation
 * AuthUserOrdersBuyerResponseFieldMapper performs.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<AuthUserOrdersBuyerQuery.Data> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersBuyerQuery.Data =
      AuthUserOrdersBuyerQuery.Data.invoke(responseReader)
}
