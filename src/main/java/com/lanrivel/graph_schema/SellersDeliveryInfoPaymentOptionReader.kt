/*
 * A function object that builds a SellersDeliveryInfoQuery PaymentOption from a reader through its
 * constructor; unlike the field mapper, its result type is non-null.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object SellersDeliveryInfoPaymentOptionReader :
    Function1<ResponseReader, SellersDeliveryInfoQuery.PaymentOption> {
  override fun invoke(reader: ResponseReader): SellersDeliveryInfoQuery.PaymentOption =
      SellersDeliveryInfoQuery.PaymentOption(reader)
}
