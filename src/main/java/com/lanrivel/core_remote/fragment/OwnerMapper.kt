/*
 * Adapts ProductFullInfo.Owner to Apollo's ResponseFieldMapper interface by handing the whole
 * ResponseReader to the Owner companion invoke.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OwnerMapper : ResponseFieldMapper<ProductFullInfo.Owner> {
  public override fun map(responseReader: ResponseReader): ProductFullInfo.Owner =
      ProductFullInfo.Owner.invoke(responseReader)
}
