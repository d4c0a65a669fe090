/*
 * Builds a ProductFullInfo.ConversionInfo from a reader by delegating to ConversionInfo.invoke,
 * packaged as a function object.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductFullInfoConversionInfoReader : (ResponseReader) -> ProductFullInfo.ConversionInfo {
  override fun invoke(reader: ResponseReader): ProductFullInfo.ConversionInfo = ProductFullInfo.ConversionInfo.invoke(reader)
}
