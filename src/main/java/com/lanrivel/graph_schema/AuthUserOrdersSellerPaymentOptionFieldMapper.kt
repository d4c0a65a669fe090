/*
 * Parses a PaymentOption of an AuthUserOrdersSellerQuery response, for places that want a
 * ResponseFieldMapper, by handing the reader to PaymentOption's invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserOrdersSellerPaymentOptionFieldMapper : ResponseFieldMapper<AuthUserOrdersSellerQuery.PaymentOption> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersSellerQuery.PaymentOption {
    val value = AuthUserOrdersSellerQuery.PaymentOption
    return value.invoke(responseReader)
  }
}
