/*
 * Builds a ProductFullInfo.Status from a reader by delegating to Status.invoke, packaged as a
 * function object.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductFullInfoStatusReader : (ResponseReader) -> ProductFullInfo.Status {
  override fun invoke(reader: ResponseReader): ProductFullInfo.Status = ProductFullInfo.Status.invoke(reader)
}
