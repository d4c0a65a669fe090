/*
 * Function object that parses the OrderFlags fragment from a reader by delegating to
 * OrderFlags.invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.fragment.OrderFlags

internal object NodeFragmentsOrderFlagsReader : Function1<ResponseReader, OrderFlags> {
  override fun invoke(reader: ResponseReader): OrderFlags = OrderFlags.invoke(reader)
}
