/*
 * Exposes a CatalogFiltersQuery's arguments as Apollo operation variables. valueMap returns them
 * as a map keyed by name, while marshaller hands serialization to
 * CatalogFiltersQueryVariablesMarshaller, which applies the same inclusion rules.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.CatalogFiltersQuery
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

internal class CatalogFiltersQueryVariables(
  private val query: CatalogFiltersQuery
) : Operation.Variables() {
  public override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    // The filters argument is always present in the map.
    result["filters"] = query.filters
    // Optional arguments are added only when defined, so an unset argument has no key at all
    // rather than a null entry.
    if(query.searchText.defined) {
      result["searchText"] = query.searchText.value
    }
    if(query.smartCatId.defined) {
      result["smartCatId"] = query.smartCatId.value
    }
    if(query.categoryId.defined) {
      result["categoryId"] = query.categoryId.value
    }
    return result
  }

  public override fun marshaller(): InputFieldMarshaller =
      CatalogFiltersQueryVariablesMarshaller(query)
}
