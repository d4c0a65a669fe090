/*
 * Function object that builds a ProductFullInfo.DeliveryOption by passing the given ResponseReader
 * straight to the DeliveryOption companion invoke.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeliveryOptionReader : Function1<ResponseReader, ProductFullInfo.DeliveryOption> {
  public override fun invoke(responseReader: ResponseReader): ProductFullInfo.DeliveryOption =
      ProductFullInfo.DeliveryOption.invoke(responseReader)
}
