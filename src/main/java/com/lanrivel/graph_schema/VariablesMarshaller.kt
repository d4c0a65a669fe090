/*
 * Writes the query's variables for sending, and the single field written is the integer id under
 * the key "id", read from the query.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class VariablesMarshaller(
  private val query: AuthUserProductQuery,
) : InputFieldMarshaller {
  override public fun marshal(writer: InputFieldWriter) {
    writer.writeInt("id", query.id)
  }
}
