/*
 * Adapts ProductFullInfo.Value to Apollo's ResponseFieldMapper interface by handing the whole
 * ResponseReader to the Value companion invoke.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ValueMapper : ResponseFieldMapper<ProductFullInfo.Value> {
  public override fun map(responseReader: ResponseReader): ProductFullInfo.Value =
      ProductFullInfo.Value.invoke(responseReader)
}
