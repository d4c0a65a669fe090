/*
 * Wraps the Photo parser of AuthUserOrdersSellerQuery as a Function1, passing the reader to
 * Photo's invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

object AuthUserOrdersSellerProductPhotoReader : Function1<ResponseReader, AuthUserOrdersSellerQuery.Photo> {
  override fun invoke(reader: ResponseReader): AuthUserOrdersSellerQuery.Photo {
    val value = AuthUserOrdersSellerQuery.Photo
    return value.invoke(reader)
  }
}
