/*
 * Adapts ProductFullInfo.Status to Apollo's ResponseFieldMapper interface by handing the whole
 * ResponseReader to the Status companion invoke.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StatusMapper : ResponseFieldMapper<ProductFullInfo.Status> {
  public override fun map(responseReader: ResponseReader): ProductFullInfo.Status =
      ProductFullInfo.Status.invoke(responseReader)
}
