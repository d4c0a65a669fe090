/*
 * Wraps Status.invoke as a ResponseFieldMapper; map forwards its reader and returns the Status
 * that invoke builds.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StatusFieldMapper : ResponseFieldMapper<AuthUserOrdersBuyerQuery.Status> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersBuyerQuery.Status =
      AuthUserOrdersBuyerQuery.Status.invoke(responseReader)
}
