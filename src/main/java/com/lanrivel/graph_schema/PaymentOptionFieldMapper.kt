/*
 * Wraps PaymentOption.invoke as a ResponseFieldMapper; map forwards the reader it receives and
 * returns the PaymentOption that invoke builds.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PaymentOptionFieldMapper : ResponseFieldMapper<AuthUserOrdersBuyerQuery.PaymentOption> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersBuyerQuery.PaymentOption =
      AuthUserOrdersBuyerQuery.PaymentOption.invoke(responseReader)
}
