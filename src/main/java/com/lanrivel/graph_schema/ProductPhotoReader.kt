/*
 * Builds a Photo from an object reader via Photo.invoke; ProductPhotoListItemReader calls it once
 * per list element.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductPhotoReader : Function1<ResponseReader, AuthUserOrdersBuyerQuery.Photo> {
  override fun invoke(reader: ResponseReader): AuthUserOrdersBuyerQuery.Photo =
      AuthUserOrdersBuyerQuery.Photo.invoke(reader)
}
