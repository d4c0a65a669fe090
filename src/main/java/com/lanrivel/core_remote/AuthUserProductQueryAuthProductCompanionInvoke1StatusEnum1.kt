/*
 * Stateless function object that turns a response reader into a StatusEnum value by calling the
 * StatusEnum companion invoke.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserProductQueryAuthProductCompanionInvoke1StatusEnum1 :
    Function1<ResponseReader, AuthUserProductQuery.StatusEnum> {
  override
  fun invoke(reader: ResponseReader): AuthUserProductQuery.StatusEnum {
    return AuthUserProductQuery.StatusEnum.invoke(reader)
  }
}
