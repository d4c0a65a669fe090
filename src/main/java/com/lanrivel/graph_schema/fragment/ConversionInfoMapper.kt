/*
 * Exposes ProductFullInfo.ConversionInfo's invoke as an Apollo ResponseFieldMapper, so code that
 * takes a mapper can get a ConversionInfo from a response reader.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ConversionInfoMapper : ResponseFieldMapper<ProductFullInfo.ConversionInfo> {
  override public fun map(responseReader: ResponseReader): ProductFullInfo.ConversionInfo =
      ProductFullInfo.ConversionInfo.invoke(responseReader)
}
