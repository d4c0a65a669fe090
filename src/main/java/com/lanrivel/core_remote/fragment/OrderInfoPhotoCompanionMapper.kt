/*
 * Adapts OrderInfo.Photo's reader-based construction to Apollo's ResponseFieldMapper interface, so
 * a single photo can be mapped from a response.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderInfoPhotoCompanionMapper :
        ResponseFieldMapper<OrderInfo.Photo> {
  override fun map(responseReader: ResponseReader): OrderInfo.Photo =
      OrderInfo.Photo.invoke(responseReader)
}
