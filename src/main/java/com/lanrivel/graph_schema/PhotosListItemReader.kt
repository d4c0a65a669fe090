package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object PhotosListItemReader :
    Function1<ResponseReader.ListItemReader, SellersDeliveryInfoQuery.Photo?> {
  /**
   * Each list element is read as a nested object through SellersDeliveryInfoPhotoReader; a null
   * element yields null.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): SellersDeliveryInfoQuery.Photo? =
      reader.readObject { SellersDeliveryInfoPhotoReader(it) }
}
