/*
 * Writes a list of ProductFullInfo.Value into a list item writer, writing each element as an
 * object through its marshaller.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AttributeValuesWriter : (List<ProductFullInfo.Value>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(
    list: List<ProductFullInfo.Value>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes no items.
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
