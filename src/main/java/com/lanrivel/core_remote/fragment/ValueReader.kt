/*
 * Function object that builds a ProductFullInfo.Value by passing the given ResponseReader straight
 * to the Value companion invoke.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ValueReader : Function1<ResponseReader, ProductFullInfo.Value> {
  public override fun invoke(responseReader: ResponseReader): ProductFullInfo.Value =
      ProductFullInfo.Value.invoke(responseReader)
}
