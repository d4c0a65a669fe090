/*
 * Parses a Photo of an AuthUserOrdersSellerQuery response by handing the Apollo reader to Photo's
 * own invoke parser.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserOrdersSellerPhotoFieldMapper : ResponseFieldMapper<AuthUserOrdersSellerQuery.Photo> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersSellerQuery.Photo {
    val value = AuthUserOrdersSellerQuery.Photo
    return value.invoke(responseReader)
  }
}
