/*
 * Exposes CatalogFilters parsing as a plain function value, for callers that take a
 * reader-to-object function instead of a mapper.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object CatalogFiltersReader :
        Function1<ResponseReader, CatalogFiltersQuery.CatalogFilters> {
  override fun invoke(reader: ResponseReader): CatalogFiltersQuery.CatalogFilters {
    return CatalogFiltersQuery.CatalogFilters.invoke(reader)
  }
}
