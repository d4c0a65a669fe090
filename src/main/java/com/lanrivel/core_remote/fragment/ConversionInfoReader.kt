/*
 * Function object that builds a ProductFullInfo.ConversionInfo by passing the given ResponseReader
 * straight to the ConversionInfo companion invoke.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ConversionInfoReader : Function1<ResponseReader, ProductFullInfo.ConversionInfo> {
  public override fun invoke(responseReader: ResponseReader): ProductFullInfo.ConversionInfo =
      ProductFullInfo.ConversionInfo.invoke(responseReader)
}
