/*
 * Builds a ProductFullInfo.Attribute from a reader by delegating to Attribute.invoke.
 * ProductFullInfoAttributeListItemReader calls it.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductFullInfoAttributeReader : (ResponseReader) -> ProductFullInfo.Attribute {
  override fun invoke(reader: ResponseReader): ProductFullInfo.Attribute =
      ProductFullInfo.Attribute.invoke(reader)
}
