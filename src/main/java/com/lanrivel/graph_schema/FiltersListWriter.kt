/*
 * Writes the query's filters into a list input field, one nested object per FilterInput, each
 * using its own marshaller.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.lanrivel.core_remote.type.FilterInput

internal class FiltersListWriter(private val query: CatalogFiltersQuery) : (InputFieldWriter.ListItemWriter) -> Unit{
    public override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
        // Items keep list order, and an empty filters list writes no items.
        query.filters.forEach { _value: FilterInput -> listItemWriter.writeObject(_value.marshaller()) }
    }
}
