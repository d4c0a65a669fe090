/*
 * Maps an Apollo ResponseReader to CatalogFiltersQuery.Value1 by handing the reader to Value1's
 * constructor, which does the field reading, so the result is always non-null.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.CatalogFiltersQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class Value1Mapper : ResponseFieldMapper<CatalogFiltersQuery.Value1?> {
  public override fun map(responseReader: ResponseReader): CatalogFiltersQuery.Value1 =
      CatalogFiltersQuery.Value1(responseReader)
}
