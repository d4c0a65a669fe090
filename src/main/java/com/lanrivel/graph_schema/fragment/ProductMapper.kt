/*
 * Exposes OrderInfo.Product's invoke factory as an Apollo ResponseFieldMapper; map forwards the
 * reader unchanged, as OrderInfoProductReader does.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ProductMapper : ResponseFieldMapper<OrderInfo.Product> {
  override fun map(responseReader: ResponseReader): OrderInfo.Product =
      OrderInfo.Product.invoke(responseReader)
}
