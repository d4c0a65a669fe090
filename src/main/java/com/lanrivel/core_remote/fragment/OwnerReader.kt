/*
 * Function object that builds a ProductFullInfo.Owner by passing the given ResponseReader straight
 * to the Owner companion invoke.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OwnerReader : Function1<ResponseReader, ProductFullInfo.Owner> {
  public override fun invoke(responseReader: ResponseReader): ProductFullInfo.Owner =
      ProductFullInfo.Owner.invoke(responseReader)
}
