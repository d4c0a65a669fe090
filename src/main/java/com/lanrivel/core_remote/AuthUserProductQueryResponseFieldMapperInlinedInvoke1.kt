/*
 * Mapper that builds the query's Data from the reader, the same call
 * AuthUserProductQueryDataCompanionMapperInlinedInvoke1 makes, and returns it as Any.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserProductQueryResponseFieldMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any {
    return AuthUserProductQuery.Data.invoke(responseReader)
  }
}
