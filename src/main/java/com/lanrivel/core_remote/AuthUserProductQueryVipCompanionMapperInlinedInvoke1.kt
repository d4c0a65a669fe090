/*
 * Mapper that builds a Vip from a response reader through Vip's companion invoke, and returns it
 * typed as Any.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserProductQueryVipCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any {
    return AuthUserProductQuery.Vip.invoke(responseReader)
  }
}
