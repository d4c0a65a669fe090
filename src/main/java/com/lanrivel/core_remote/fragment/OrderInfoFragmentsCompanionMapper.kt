/*
 * Adapts OrderInfo.Fragments' reader-based construction to Apollo's ResponseFieldMapper interface,
 * so the nested fragments can be mapped from a response.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderInfoFragmentsCompanionMapper :
        ResponseFieldMapper<OrderInfo.Fragments> {
  override fun map(responseReader: ResponseReader): OrderInfo.Fragments =
      OrderInfo.Fragments.invoke(responseReader)
}
