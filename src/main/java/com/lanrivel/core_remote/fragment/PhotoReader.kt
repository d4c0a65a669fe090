/*
 * Function object that builds a ProductFullInfo.Photo by passing the given ResponseReader straight
 * to the Photo companion invoke.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PhotoReader : Function1<ResponseReader, ProductFullInfo.Photo> {
  public override fun invoke(responseReader: ResponseReader): ProductFullInfo.Photo =
      ProductFullInfo.Photo.invoke(responseReader)
}
