/*
 * Exposes OrderInfo.Fragments' invoke factory as an Apollo ResponseFieldMapper, forwarding the
 * ResponseReader unchanged to build a Fragments value.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FragmentsMapper : ResponseFieldMapper<OrderInfo.Fragments> {
  override fun map(responseReader: ResponseReader): OrderInfo.Fragments =
      OrderInfo.Fragments.invoke(responseReader)
}
