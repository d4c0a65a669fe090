/*
 * Wraps the Status parser of AuthUserOrdersSellerQuery as a Function1, passing the reader to
 * Status's invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

object AuthUserOrdersSellerNodeStatusReader : Function1<ResponseReader, AuthUserOrdersSellerQuery.Status> {
  override fun invoke(reader: ResponseReader): AuthUserOrdersSellerQuery.Status {
    val value = AuthUserOrdersSellerQuery.Status
    return value.invoke(reader)
  }
}
