/*
 * Wraps Photo.invoke as a ResponseFieldMapper, so Photo parsing can be passed wherever Apollo
 * expects a mapper.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PhotoFieldMapper : ResponseFieldMapper<AuthUserOrdersBuyerQuery.Photo> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersBuyerQuery.Photo =
      AuthUserOrdersBuyerQuery.Photo.invoke(responseReader)
}
