/*
 * Reads one DeliveryOptionsByPaymentOption element of a list. The item is opened as a nested
 * object, and its reader is handed to ProductFullInfoDeliveryOptionsByPaymentOptionReader.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductFullInfoDeliveryOptionsByPaymentOptionListItemReader :
    (ResponseReader.ListItemReader) -> ProductFullInfo.DeliveryOptionsByPaymentOption {
  override fun invoke(reader: ResponseReader.ListItemReader): ProductFullInfo.DeliveryOptionsByPaymentOption =
      reader.readObject {
    ProductFullInfoDeliveryOptionsByPaymentOptionReader(it)
  }
}
