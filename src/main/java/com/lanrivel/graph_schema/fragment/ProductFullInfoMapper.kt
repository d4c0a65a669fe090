/*
 * ResponseFieldMapper for ProductFullInfo that hands the whole read to ProductFullInfo.invoke on
 * the supplied reader.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ProductFullInfoMapper : ResponseFieldMapper<ProductFullInfo> {
  override public fun map(responseReader: ResponseReader): ProductFullInfo = ProductFullInfo.invoke(responseReader)
}
