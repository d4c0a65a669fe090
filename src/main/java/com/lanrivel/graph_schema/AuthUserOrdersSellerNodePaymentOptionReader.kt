/*
 * Wraps the PaymentOption parser of AuthUserOrdersSellerQuery as a Function1, passing the reader
 * to PaymentOption's invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

object AuthUserOrdersSellerNodePaymentOptionReader : Function1<ResponseReader, AuthUserOrdersSellerQuery.PaymentOption> {
  override fun invoke(reader: ResponseReader): AuthUserOrdersSellerQuery.PaymentOption {
    val value = AuthUserOrdersSellerQuery.PaymentOption
    return value.invoke(reader)
  }
}
