/*
 * Parses a DeliveryOption of an AuthUserOrdersSellerQuery response, for places that want a
 * ResponseFieldMapper, by handing the reader to DeliveryOption's invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserOrdersSellerDeliveryOptionFieldMapper : ResponseFieldMapper<AuthUserOrdersSellerQuery.DeliveryOption> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersSellerQuery.DeliveryOption {
    val value = AuthUserOrdersSellerQuery.DeliveryOption
    return value.invoke(responseReader)
  }
}
