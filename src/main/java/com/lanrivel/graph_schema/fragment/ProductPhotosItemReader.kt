/*
 * Turns one photos-list item into a Photo by reading it as a nested object through
 * ProductPhotoReader.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductPhotosItemReader :
    Function1<ResponseReader.ListItemReader, OrderInfo.Photo> {
  override fun invoke(reader: ResponseReader.ListItemReader): OrderInfo.Photo =
      reader.readObject (ProductPhotoReader)
}
