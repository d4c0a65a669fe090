/*
 * Wraps the DeliveryOption parser of AuthUserOrdersSellerQuery as a Function1, passing the reader
 * to DeliveryOption's invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

object AuthUserOrdersSellerNodeDeliveryOptionReader : Function1<ResponseReader, AuthUserOrdersSellerQuery.DeliveryOption> {
  override fun invoke(reader: ResponseReader): AuthUserOrdersSellerQuery.DeliveryOption {
    val value = AuthUserOrdersSellerQuery.DeliveryOption
    return value.invoke(reader)
  }
}
