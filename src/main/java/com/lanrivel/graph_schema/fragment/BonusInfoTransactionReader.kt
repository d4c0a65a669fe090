/*
 * Reader-to-Transaction function that hands the ResponseReader straight to OrderInfo.Transaction's
 * invoke factory, adding no logic.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BonusInfoTransactionReader : Function1<ResponseReader, OrderInfo.Transaction> {
  override fun invoke(reader: ResponseReader): OrderInfo.Transaction =
      OrderInfo.Transaction.invoke(reader)
}
