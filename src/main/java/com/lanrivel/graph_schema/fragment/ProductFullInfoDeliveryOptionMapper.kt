/*
 * Maps a response reader to the ProductFullInfo fragment's DeliveryOption through that type's
 * companion invoke; the result type is non-null.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ProductFullInfoDeliveryOptionMapper : ResponseFieldMapper<ProductFullInfo.DeliveryOption> {
  override public fun map(responseReader: ResponseReader): ProductFullInfo.DeliveryOption =
      ProductFullInfo.DeliveryOption.invoke(responseReader)
}
