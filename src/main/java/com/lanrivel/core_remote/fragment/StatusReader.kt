/*
 * Function object that builds a ProductFullInfo.Status by passing the given ResponseReader
 * straight to the Status companion invoke.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StatusReader : Function1<ResponseReader, ProductFullInfo.Status> {
  public override fun invoke(responseReader: ResponseReader): ProductFullInfo.Status =
      ProductFullInfo.Status.invoke(responseReader)
}
