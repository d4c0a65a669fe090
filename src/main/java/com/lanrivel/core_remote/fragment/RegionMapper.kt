/*
 * Adapts ProductFullInfo.Region to Apollo's ResponseFieldMapper interface by handing the whole
 * ResponseReader to the Region companion invoke.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RegionMapper : ResponseFieldMapper<ProductFullInfo.Region> {
  public override fun map(responseReader: ResponseReader): ProductFullInfo.Region =
      ProductFullInfo.Region.invoke(responseReader)
}
