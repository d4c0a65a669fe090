/*
 * Wraps parsing of the OrderFlags fragment as a singleton ResponseReader function.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.fragment.OrderFlags

object NodeFragmentsOrderFlagsReader : Function1<ResponseReader, OrderFlags> {
  override fun invoke(reader: ResponseReader): OrderFlags {
    // The OrderFlags companion's invoke reads the fragment's fields.
    val value = OrderFlags
    return value.invoke(reader)
  }
}
