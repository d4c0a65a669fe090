/*
 * Wraps Node.Fragments.invoke as a ResponseFieldMapper; map forwards the reader it is given and
 * returns the parsed Fragments object unchanged.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NodeFragmentsFieldMapper : ResponseFieldMapper<AuthUserOrdersBuyerQuery.Node.Fragments> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersBuyerQuery.Node.Fragments =
      AuthUserOrdersBuyerQuery.Node.Fragments.invoke(responseReader)
}
