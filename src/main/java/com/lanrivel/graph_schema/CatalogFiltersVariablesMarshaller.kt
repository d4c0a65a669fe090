/*
 * Writes the variables of a CatalogFiltersQuery: filters each time, through FiltersListWriter, and
 * searchText, smartCatId and categoryId only when defined.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class CatalogFiltersVariablesMarshaller(private val query: CatalogFiltersQuery) : InputFieldMarshaller {
    public override fun marshal(writer: InputFieldWriter) {
        writer.writeList("filters", FiltersListWriter(query))
        // An undefined input is left out entirely; a defined but null one is still written, as
        // null.
        if (query.searchText.defined) {
            writer.writeString("searchText", query.searchText.value as String?)
        }
        if (query.smartCatId.defined) {
            writer.writeInt("smartCatId", query.smartCatId.value as Int?)
        }
        if (query.categoryId.defined) {
            writer.writeInt("categoryId", query.categoryId.value as Int?)
        }
    }
}
