/*
 * Stateless function object that builds a Vip from a response reader by calling the Vip companion
 * invoke.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserProductQueryPromoCompanionInvoke1Vip1 :
    Function1<ResponseReader, AuthUserProductQuery.Vip> {
  override fun invoke(reader: ResponseReader): AuthUserProductQuery.Vip {
    return AuthUserProductQuery.Vip.invoke(reader)
  }
}
