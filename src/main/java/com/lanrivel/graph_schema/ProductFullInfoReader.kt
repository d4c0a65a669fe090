/*
 * Function object that builds a ProductFullInfo fragment straight from a response reader, usable
 * wherever a reader lambda is expected.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.fragment.ProductFullInfo

internal object ProductFullInfoReader : Function1<ResponseReader, ProductFullInfo> {
  override public fun invoke(reader: ResponseReader): ProductFullInfo = ProductFullInfo(reader)
}
