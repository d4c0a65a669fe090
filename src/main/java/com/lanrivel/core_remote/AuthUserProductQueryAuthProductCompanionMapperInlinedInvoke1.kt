/*
 * Maps a response reader to an AuthProduct through its companion invoke, and returns it typed as
 * Any to match ResponseFieldMapper<Any>.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserProductQueryAuthProductCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any {
    return AuthUserProductQuery.AuthProduct.invoke(responseReader)
  }
}
