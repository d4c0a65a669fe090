/*
 * Mapper that reads an AuthUserProduct through its companion invoke and returns it as Any to
 * satisfy ResponseFieldMapper<Any>.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserProductQueryAuthUserProductCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any {
    return AuthUserProductQuery.AuthUserProduct.invoke(responseReader)
  }
}
