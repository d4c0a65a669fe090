/*
 * Fits CatalogFiltersQuery.Value construction to Apollo's ResponseFieldMapper interface by passing
 * the reader straight to Value's constructor, the same call ValueReader makes.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.CatalogFiltersQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class ValueMapper : ResponseFieldMapper<CatalogFiltersQuery.Value?> {
  public override fun map(responseReader: ResponseReader): CatalogFiltersQuery.Value =
      CatalogFiltersQuery.Value(responseReader)
}
