/*
 * Parses a Status from the Apollo reader by calling Status with it, for places that want a
 * ResponseFieldMapper.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserOrdersSellerStatusFieldMapper : ResponseFieldMapper<AuthUserOrdersSellerQuery.Status> {
  override fun map(responseReader: ResponseReader) = AuthUserOrdersSellerQuery.Status(responseReader)
}
