/*
 * Parses the Fragments part of a Node in an AuthUserOrdersSellerQuery response by handing the
 * Apollo reader to Fragments' own invoke parser.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserOrdersSellerNodeFragmentsFieldMapper : ResponseFieldMapper<AuthUserOrdersSellerQuery.Node.Fragments> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersSellerQuery.Node.Fragments {
    val value = AuthUserOrdersSellerQuery.Node.Fragments
    return value.invoke(responseReader)
  }
}
