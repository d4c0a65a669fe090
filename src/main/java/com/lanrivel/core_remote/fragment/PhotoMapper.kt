/*
 * Adapts ProductFullInfo.Photo to Apollo's ResponseFieldMapper interface by handing the whole
 * ResponseReader to the Photo companion invoke.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PhotoMapper : ResponseFieldMapper<ProductFullInfo.Photo> {
  public override fun map(responseReader: ResponseReader): ProductFullInfo.Photo =
      ProductFullInfo.Photo.invoke(responseReader)
}
