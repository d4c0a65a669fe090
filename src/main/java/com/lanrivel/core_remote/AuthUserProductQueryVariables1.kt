/*
 * Supplies the query's variables. valueMap exposes a single "id" entry read from the wrapped
 * query, and marshaller writes that same id through an InputFieldMarshaller.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class AuthUserProductQueryVariables1(
  val query: AuthUserProductQuery,
):
    Operation.Variables() {
  override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    result["id"] = query.id
    return result
  }

  override fun marshaller(): InputFieldMarshaller {
    return AuthUserProductQueryVariables1MarshallerInlinedInvoke1(this)
  }
}
