/*
 * Builds a ProductFullInfo.Region from a reader by delegating to Region.invoke, packaged as a
 * function object.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductFullInfoRegionReader : (ResponseReader) -> ProductFullInfo.Region {
  override fun invoke(reader: ResponseReader): ProductFullInfo.Region = ProductFullInfo.Region.invoke(reader)
}
