package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object ProductPhotosItemReader : Function1<ListItemReader, AuthUserOrdersSellerQuery.Photo> {
  /**
   * Each photos list element is read as a nested object through AuthUserOrdersSellerProductPhotoReader.
   */
  override fun invoke(reader: ListItemReader): AuthUserOrdersSellerQuery.Photo = reader.readObject(AuthUserOrdersSellerProductPhotoReader)
}
