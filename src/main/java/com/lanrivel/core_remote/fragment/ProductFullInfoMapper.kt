/*
 * Adapts the top-level ProductFullInfo fragment to Apollo's ResponseFieldMapper by handing the
 * whole ResponseReader to its companion invoke.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductFullInfoMapper : ResponseFieldMapper<ProductFullInfo> {
  public override fun map(responseReader: ResponseReader): ProductFullInfo =
      ProductFullInfo.invoke(responseReader)
}
