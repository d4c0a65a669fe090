/*
 * Function object that builds a ProductFullInfo.Attribute by passing the given ResponseReader
 * straight to the Attribute companion invoke.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AttributeReader : Function1<ResponseReader, ProductFullInfo.Attribute> {
  public override fun invoke(responseReader: ResponseReader): ProductFullInfo.Attribute =
      ProductFullInfo.Attribute.invoke(responseReader)
}
