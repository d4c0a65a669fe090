/*
 * Exposes OrderInfo.DeliveryInfo parsing from a ResponseReader as one reusable singleton function
 * value.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderInfoCompanionInvokeDeliveryInfo :
        Function1<ResponseReader, OrderInfo.DeliveryInfo> {
  override fun invoke(reader: ResponseReader): OrderInfo.DeliveryInfo =
      OrderInfo.DeliveryInfo.invoke(reader)
}
