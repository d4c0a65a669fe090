/*
 * Reader-to-OrderFlags function that forwards the ResponseReader unchanged to OrderFlags' invoke
 * factory.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FragmentsOrderFlagsReader : Function1<ResponseReader, OrderFlags> {
  override fun invoke(reader: ResponseReader): OrderFlags = OrderFlags.invoke(reader)
}
