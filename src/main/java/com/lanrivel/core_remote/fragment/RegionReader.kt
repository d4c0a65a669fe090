/*
 * Function object that builds a ProductFullInfo.Region by passing the given ResponseReader
 * straight to the Region companion invoke.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RegionReader : Function1<ResponseReader, ProductFullInfo.Region> {
  public override fun invoke(responseReader: ResponseReader): ProductFullInfo.Region =
      ProductFullInfo.Region.invoke(responseReader)
}
