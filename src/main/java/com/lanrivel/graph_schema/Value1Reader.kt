/*
 * Wraps Value1's invoke factory as a function object, which Value1ListReader passes to readObject.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object Value1Reader : Function1<ResponseReader, CatalogFiltersQuery.Value1> {
  override fun invoke(reader: ResponseReader): CatalogFiltersQuery.Value1 {
    return CatalogFiltersQuery.Value1.invoke(reader)
  }
}
