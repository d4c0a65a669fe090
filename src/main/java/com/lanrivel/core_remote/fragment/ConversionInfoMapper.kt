/*
 * Adapts ProductFullInfo.ConversionInfo to Apollo's ResponseFieldMapper interface by handing the
 * whole ResponseReader to the ConversionInfo companion invoke.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ConversionInfoMapper : ResponseFieldMapper<ProductFullInfo.ConversionInfo> {
  public override fun map(responseReader: ResponseReader): ProductFullInfo.ConversionInfo =
      ProductFullInfo.ConversionInfo.invoke(responseReader)
}
