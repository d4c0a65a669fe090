/*
 * Exposes OrderInfo.Status parsing from a ResponseReader as a singleton function value.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderInfoCompanionInvokeStatus :
        Function1<ResponseReader, OrderInfo.Status> {
  override fun invoke(reader: ResponseReader): OrderInfo.Status = OrderInfo.Status.invoke(reader)
}
