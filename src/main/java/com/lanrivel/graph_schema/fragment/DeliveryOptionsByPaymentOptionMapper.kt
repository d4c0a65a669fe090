/*
 * Exposes ProductFullInfo.DeliveryOptionsByPaymentOption's invoke as an Apollo
 * ResponseFieldMapper, so code that takes a mapper can read this nested object from a response
 * reader.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DeliveryOptionsByPaymentOptionMapper :
    ResponseFieldMapper<ProductFullInfo.DeliveryOptionsByPaymentOption> {
  override public fun map(responseReader: ResponseReader): ProductFullInfo.DeliveryOptionsByPaymentOption =
      ProductFullInfo.DeliveryOptionsByPaymentOption.invoke(responseReader)
}
