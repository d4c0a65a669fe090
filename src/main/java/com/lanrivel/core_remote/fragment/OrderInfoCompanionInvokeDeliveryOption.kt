/*
 * Exposes OrderInfo.DeliveryOption parsing from a ResponseReader as a singleton function value,
 * usable wherever such a function is expected.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderInfoCompanionInvokeDeliveryOption :
        Function1<ResponseReader, OrderInfo.DeliveryOption> {
  override fun invoke(reader: ResponseReader): OrderInfo.DeliveryOption =
      OrderInfo.DeliveryOption.invoke(reader)
}
