/*
 * Stateless function object that builds an AuthProduct from a response reader by delegating
 * entirely to AuthProduct's companion invoke.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserProductQueryAuthUserProductCompanionInvoke1AuthProduct1 :
    Function1<ResponseReader, AuthUserProductQuery.AuthProduct> {
  override fun invoke(reader: ResponseReader): AuthUserProductQuery.AuthProduct {
    return AuthUserProductQuery.AuthProduct.invoke(reader)
  }
}
