/*
 * Exposes OrderInfo.PaymentOption parsing from a ResponseReader as one reusable singleton function
 * value.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderInfoCompanionInvokePaymentOption :
        Function1<ResponseReader, OrderInfo.PaymentOption> {
  override fun invoke(reader: ResponseReader): OrderInfo.PaymentOption =
      OrderInfo.PaymentOption.invoke(reader)
}
