/*
 * Adapts ProductFullInfo.DeliveryOption to Apollo's ResponseFieldMapper interface by handing the
 * whole ResponseReader to the DeliveryOption companion invoke.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DeliveryOptionMapper : ResponseFieldMapper<ProductFullInfo.DeliveryOption> {
  public override fun map(responseReader: ResponseReader): ProductFullInfo.DeliveryOption =
      ProductFullInfo.DeliveryOption.invoke(responseReader)
}
