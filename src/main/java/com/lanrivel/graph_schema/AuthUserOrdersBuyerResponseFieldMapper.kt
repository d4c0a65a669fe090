/*
 * Lets the Apollo runtime turn a response reader into AuthUserOrdersBuyerQuery.Data by delegating
 * map to that type's invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserOrdersBuyerResponseFieldMapper : ResponseFieldMapper<AuthUserOrdersBuyerQuery.Data> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersBuyerQuery.Data =
      AuthUserOrdersBuyerQuery.Data.invoke(responseReader)
}
