/*
 * Writes the query's id as the integer input field "id", and reads it from the wrapped query each
 * time marshal is called.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AuthUserProductQueryVariables1MarshallerInlinedInvoke1(
  private val variables: AuthUserProductQueryVariables1
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("id", variables.query.id)
  }
}
