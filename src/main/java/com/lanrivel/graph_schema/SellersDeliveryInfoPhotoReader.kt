/*
 * A function object that builds a SellersDeliveryInfoQuery Photo from a reader through its
 * constructor, with a non-null result.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object SellersDeliveryInfoPhotoReader : Function1<ResponseReader, SellersDeliveryInfoQuery.Photo> {
  override fun invoke(reader: ResponseReader): SellersDeliveryInfoQuery.Photo =
      SellersDeliveryInfoQuery.Photo(reader)
}
