/*
 * Mapper that builds the query's Data from a response reader through Data's companion invoke, and
 * returns it typed as Any.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserProductQueryDataCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any {
    return AuthUserProductQuery.Data.invoke(responseReader)
  }
}
