/*
 * Exposes OrderInfo.Type's invoke factory as an Apollo ResponseFieldMapper; map forwards the
 * reader unchanged, as TransactionTypeReader does.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class TypeMapper : ResponseFieldMapper<OrderInfo.Type> {
  override fun map(responseReader: ResponseReader): OrderInfo.Type =
      OrderInfo.Type.invoke(responseReader)
}
