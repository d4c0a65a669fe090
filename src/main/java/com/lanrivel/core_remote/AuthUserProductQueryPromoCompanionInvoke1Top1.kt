/*
 * Stateless function object that builds a Top from a response reader by calling the Top companion
 * invoke.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserProductQueryPromoCompanionInvoke1Top1 :
    Function1<ResponseReader, AuthUserProductQuery.Top> {
  override fun invoke(reader: ResponseReader): AuthUserProductQuery.Top {
    return AuthUserProductQuery.Top.invoke(reader)
  }
}
