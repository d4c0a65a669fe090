/*
 * Serializes a CatalogFiltersQuery's arguments through an Apollo InputFieldWriter as the written
 * counterpart of CatalogFiltersQueryVariables.valueMap. Its key names and defined-only checks must
 * stay in step with that map.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.CatalogFiltersQuery
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

internal class CatalogFiltersQueryVariablesMarshaller(
  private val query: CatalogFiltersQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  public override fun marshal(writer: InputFieldWriter) {
    // The filters list is always written, and each element serializes itself as a nested object
    // through its own marshaller.
    writer.writeList("filters") { listItemWriter ->
      query.filters.forEach {
          listItemWriter.writeObject(it.marshaller())
      }
    }
    // An undefined optional argument is skipped entirely, so it is left out of the request.
    if(query.searchText.defined) {
      writer.writeString("searchText", query.searchText.value)
    }
    if(query.smartCatId.defined) {
      writer.writeInt("smartCatId", query.smartCatId.value)
    }
    if(query.categoryId.defined) {
      writer.writeInt("categoryId", query.categoryId.value)
    }
  }
}
