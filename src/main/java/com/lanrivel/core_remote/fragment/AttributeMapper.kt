/*
 * Adapts ProductFullInfo.Attribute to Apollo's ResponseFieldMapper interface by handing the whole
 * ResponseReader to the Attribute companion invoke.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AttributeMapper : ResponseFieldMapper<ProductFullInfo.Attribute> {
  public override fun map(responseReader: ResponseReader): ProductFullInfo.Attribute =
      ProductFullInfo.Attribute.invoke(responseReader)
}
