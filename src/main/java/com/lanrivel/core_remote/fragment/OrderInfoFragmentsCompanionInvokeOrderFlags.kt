/*
 * Exposes parsing of the OrderFlags fragment, which lives in another package, as a singleton
 * function taking a ResponseReader.
 */
package com.lanrivel.core_remote.fragment

import com.lanrivel.graph_schema.fragment.OrderFlags
import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderInfoFragmentsCompanionInvokeOrderFlags : Function1<ResponseReader,
        OrderFlags> {
  override fun invoke(reader: ResponseReader): OrderFlags = OrderFlags.invoke(reader)
}
