/*
 * Exposes OrderInfo.Product parsing from a ResponseReader as a singleton function value.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderInfoCompanionInvokeProduct :
        Function1<ResponseReader, OrderInfo.Product> {
  override fun invoke(reader: ResponseReader): OrderInfo.Product = OrderInfo.Product.invoke(reader)
}
