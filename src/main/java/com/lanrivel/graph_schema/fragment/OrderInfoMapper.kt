/*
 * Apollo ResponseFieldMapper for the whole OrderInfo fragment: map hands the ResponseReader
 * straight to OrderInfo's invoke factory.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class OrderInfoMapper : ResponseFieldMapper<OrderInfo> {
  override fun map(responseReader: ResponseReader): OrderInfo = OrderInfo.invoke(responseReader)
}
