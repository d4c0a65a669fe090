/*
 * Reads one DeliveryOption element of a list. The item is opened as a nested object, and its
 * reader is passed to DeliveryOptionsByPaymentOptionDeliveryOptionReader.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeliveryOptionsByPaymentOptionDeliveryOptionListItemReader :
    (ResponseReader.ListItemReader) -> ProductFullInfo.DeliveryOption {
  override fun invoke(reader: ResponseReader.ListItemReader): ProductFullInfo.DeliveryOption =
      reader.readObject {
    DeliveryOptionsByPaymentOptionDeliveryOptionReader(it)
  }
}
