/*
 * Reads one Photo element of a list by opening the item as an object and passing that object's
 * reader to ProductFullInfoPhotoReader.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductFullInfoPhotoListItemReader : (ResponseReader.ListItemReader) -> ProductFullInfo.Photo {
  override fun invoke(reader: ResponseReader.ListItemReader): ProductFullInfo.Photo = reader.readObject {
    ProductFullInfoPhotoReader(it)
  }
}
