/*
 * Exposes OrderInfo.Photo's invoke factory as an Apollo ResponseFieldMapper; map forwards the
 * reader unchanged, as ProductPhotoReader does.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PhotoMapper : ResponseFieldMapper<OrderInfo.Photo> {
  override fun map(responseReader: ResponseReader): OrderInfo.Photo =
      OrderInfo.Photo.invoke(responseReader)
}
