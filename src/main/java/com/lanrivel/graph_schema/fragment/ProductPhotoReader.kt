/*
 * Reader-to-Photo function forwarding the ResponseReader to OrderInfo.Photo's invoke factory;
 * ProductPhotosItemReader calls it for each list item.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductPhotoReader : Function1<ResponseReader, OrderInfo.Photo> {
  override fun invoke(reader: ResponseReader): OrderInfo.Photo = OrderInfo.Photo.invoke(reader)
}
