/*
 * Reads one Photo list element by opening it as an object and passing that object's reader to
 * ProductPhotoReader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductPhotoListItemReader : Function1<ResponseReader.ListItemReader, AuthUserOrdersBuyerQuery.Photo> {
  override fun invoke(reader: ResponseReader.ListItemReader): AuthUserOrdersBuyerQuery.Photo =
      reader.readObject(ProductPhotoReader)
}
