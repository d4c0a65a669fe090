/*
 * Writes a nullable list of delivery options grouped by payment option into a response, one
 * marshaller per element.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object DeliveryOptionsWriter : Function2<List<ProductFullInfo.DeliveryOptionsByPaymentOption?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ProductFullInfo.DeliveryOptionsByPaymentOption?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and a null element passes a null marshaller instead of being
    // skipped.
    if(list != null) for (listItem in list) {
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
