/*
 * Writes a list of ProductFullInfo.DeliveryOption into a list item writer, writing each element as
 * an object through its marshaller.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object DeliveryOptionsByPaymentOptionDeliveryOptionsWriter : (List<ProductFullInfo.DeliveryOption>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(
    list: List<ProductFullInfo.DeliveryOption>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list leaves the writer untouched.
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
