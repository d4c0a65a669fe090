/*
 * Writes each DeliveryOption in list order through its marshaller; a null list writes nothing, and
 * a null element passes a null marshaller.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object DeliveryOptionsWriter : Function2<List<ProductFullInfo.DeliveryOption?>?,
    ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(items: List<ProductFullInfo.DeliveryOption?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    items?.forEach { item ->
      listItemWriter.writeObject(item?.marshaller())
    }
  }
}
