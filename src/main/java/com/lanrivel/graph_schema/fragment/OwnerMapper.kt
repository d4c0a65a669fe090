/*
 * Wraps ProductFullInfo.Owner's invoke in a ResponseFieldMapper, so callers that expect a mapper
 * get an Owner read from the given response reader.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class OwnerMapper : ResponseFieldMapper<ProductFullInfo.Owner> {
  override public fun map(responseReader: ResponseReader): ProductFullInfo.Owner =
      ProductFullInfo.Owner.invoke(responseReader)
}
