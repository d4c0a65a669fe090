/*
 * Stateless function object that builds a Product from a response reader by delegating entirely to
 * Product's companion invoke.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserProductQueryAuthUserProductCompanionInvoke1Product1 :
    Function1<ResponseReader, AuthUserProductQuery.Product> {
  override fun invoke(reader: ResponseReader): AuthUserProductQuery.Product {
    return AuthUserProductQuery.Product.invoke(reader)
  }
}
