/*
 * Exposes OrderInfo.Transaction's invoke factory as an Apollo ResponseFieldMapper; map forwards
 * the reader unchanged, as BonusInfoTransactionReader does.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class TransactionMapper : ResponseFieldMapper<OrderInfo.Transaction> {
  override fun map(responseReader: ResponseReader): OrderInfo.Transaction =
      OrderInfo.Transaction.invoke(responseReader)
}
