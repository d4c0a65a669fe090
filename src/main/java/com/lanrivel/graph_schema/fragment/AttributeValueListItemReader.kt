/*
 * Reads one Value element of a list by opening the item as a nested object and passing that
 * object's reader to AttributeValueReader.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AttributeValueListItemReader : (ResponseReader.ListItemReader) -> ProductFullInfo.Value {
  override fun invoke(reader: ResponseReader.ListItemReader): ProductFullInfo.Value = reader.readObject {
    AttributeValueReader(it)
  }
}
