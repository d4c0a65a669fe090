/*
 * Mapper that reads Product.Fragments through its companion invoke and returns the result typed as
 * Any for ResponseFieldMapper<Any>.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserProductQueryProductFragmentsCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any {
    return AuthUserProductQuery.Product.Fragments.invoke(responseReader)
  }
}
