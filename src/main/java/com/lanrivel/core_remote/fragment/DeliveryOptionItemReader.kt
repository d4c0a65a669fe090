/*
 * Reads one element of a response list as an object and builds a ProductFullInfo.DeliveryOption
 * from it through DeliveryOptionReader.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeliveryOptionItemReader : Function1<ResponseReader.ListItemReader, ProductFullInfo.DeliveryOption> {
  public override fun invoke(readListItem: ResponseReader.ListItemReader): ProductFullInfo.DeliveryOption =
      readListItem.readObject(DeliveryOptionReader)
}
