/*
 * Exposes OrderInfo.Photo parsing as a singleton function; the photo-list reader calls it for each
 * item.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderInfoProductCompanionInvokePhotoItem :
        Function1<ResponseReader, OrderInfo.Photo> {
  override fun invoke(reader: ResponseReader): OrderInfo.Photo = OrderInfo.Photo.invoke(reader)
}
