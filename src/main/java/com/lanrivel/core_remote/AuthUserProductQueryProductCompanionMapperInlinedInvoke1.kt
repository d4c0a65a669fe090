/*
 * Mapper that builds a Product from a response reader through Product's companion invoke, and
 * returns it typed as Any.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserProductQueryProductCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any {
    return AuthUserProductQuery.Product.invoke(responseReader)
  }
}
