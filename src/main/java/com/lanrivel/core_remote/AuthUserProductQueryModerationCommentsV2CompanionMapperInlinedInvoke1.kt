/*
 * Mapper that reads a ModerationCommentsV2 object through its companion invoke and returns it as
 * Any for ResponseFieldMapper<Any> callers.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserProductQueryModerationCommentsV2CompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any {
    return AuthUserProductQuery.ModerationCommentsV2.invoke(responseReader)
  }
}
