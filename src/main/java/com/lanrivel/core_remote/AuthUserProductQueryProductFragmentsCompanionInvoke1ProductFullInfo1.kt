/*
 * Stateless function object that builds the ProductFullInfo fragment from a response reader by
 * calling ProductFullInfo's companion invoke.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.core_remote.fragment.ProductFullInfo

internal object AuthUserProductQueryProductFragmentsCompanionInvoke1ProductFullInfo1 :
    Function1<ResponseReader, ProductFullInfo> {
  override
  fun invoke(reader: ResponseReader): ProductFullInfo {
    return ProductFullInfo.invoke(reader)
  }
}
