/*
 * Parses the Data of an AuthUserOrdersSellerQuery response by handing the Apollo reader to Data's
 * own invoke parser.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserOrdersSellerDataFieldMapper : ResponseFieldMapper<AuthUserOrdersSellerQuery.Data> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersSellerQuery.Data {
    val value = AuthUserOrdersSellerQuery.Data
    return value.invoke(responseReader)
  }
}
