/*
 * Adapts ProductFullInfo.Attribute's invoke to Apollo's ResponseFieldMapper interface, so callers
 * that expect a mapper get an Attribute read from the response reader.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AttributeCompanionMapper : ResponseFieldMapper<ProductFullInfo.Attribute> {
  override public fun map(responseReader: ResponseReader): ProductFullInfo.Attribute =
      ProductFullInfo.Attribute.invoke(responseReader)
}
