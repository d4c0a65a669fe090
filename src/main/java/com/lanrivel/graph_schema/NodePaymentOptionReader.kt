/*
 * Function object that builds a PaymentOption from an object reader; all parsing happens in
 * PaymentOption.invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodePaymentOptionReader : Function1<ResponseReader, AuthUserOrdersBuyerQuery.PaymentOption> {
  override fun invoke(reader: ResponseReader): AuthUserOrdersBuyerQuery.PaymentOption =
      AuthUserOrdersBuyerQuery.PaymentOption.invoke(reader)
}
