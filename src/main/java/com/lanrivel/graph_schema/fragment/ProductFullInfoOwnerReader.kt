/*
 * Builds a ProductFullInfo.Owner from a reader by delegating to Owner.invoke, packaged as a
 * function object.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductFullInfoOwnerReader : (ResponseReader) -> ProductFullInfo.Owner {
  override fun invoke(reader: ResponseReader): ProductFullInfo.Owner = ProductFullInfo.Owner.invoke(reader)
}
