/*
 * Function object that builds a DeliveryOption from an object reader, delegating entirely to
 * DeliveryOption.invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeDeliveryOptionReader : Function1<ResponseReader, AuthUserOrdersBuyerQuery.DeliveryOption> {
  override fun invoke(reader: ResponseReader): AuthUserOrdersBuyerQuery.DeliveryOption =
      AuthUserOrdersBuyerQuery.DeliveryOption.invoke(reader)
}
