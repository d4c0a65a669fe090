/*
 * Writes catalog filter values into a response list, each through its marshaller. A null list
 * writes nothing, and a null value passes null to writeObject.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SelectFilterValuesWriter : (List<CatalogFiltersQuery.Value?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<CatalogFiltersQuery.Value?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { _value -> listItemWriter.writeObject(_value?.marshaller()) }}
}
