/*
 * Stateless function object that builds a Promo from a response reader by calling the Promo
 * companion invoke.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserProductQueryAuthProductCompanionInvoke1Promo1 :
    Function1<ResponseReader, AuthUserProductQuery.Promo> {
  override fun invoke(reader: ResponseReader): AuthUserProductQuery.Promo {
    return AuthUserProductQuery.Promo.invoke(reader)
  }
}
