/*
 * Reads one Attribute element of a list by opening the item as an object and passing its reader to
 * ProductFullInfoAttributeReader.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductFullInfoAttributeListItemReader : (ResponseReader.ListItemReader) -> ProductFullInfo.Attribute {
  override fun invoke(reader: ResponseReader.ListItemReader): ProductFullInfo.Attribute =
      reader.readObject {
    ProductFullInfoAttributeReader(it)
  }
}
