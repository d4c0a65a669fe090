/*
 * Stateless function object that builds the AuthUserProduct value from a response reader by
 * calling AuthUserProduct's companion invoke.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserProductQueryDataCompanionInvoke1AuthUserProduct1 :
    Function1<ResponseReader, AuthUserProductQuery.AuthUserProduct> {
  override fun invoke(reader: ResponseReader): AuthUserProductQuery.AuthUserProduct {
    return AuthUserProductQuery.AuthUserProduct.invoke(reader)
  }
}
