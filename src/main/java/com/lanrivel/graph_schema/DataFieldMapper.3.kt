/*
 * Builds AuthUserOrdersSellerQuery.Data by passing the response reader to Data's reader-taking
 * factory.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<AuthUserOrdersSellerQuery.Data> {
  override fun map(responseReader: ResponseReader) = AuthUserOrdersSellerQuery.Data(responseReader)
}
