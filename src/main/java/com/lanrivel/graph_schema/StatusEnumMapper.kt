/*
 * Maps a response reader to a StatusEnum through its constructor and returns the result as Any for
 * Apollo.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.StatusEnum

public class StatusEnumMapper : ResponseFieldMapper<Any> {
  override public fun map(reader: ResponseReader): Any = StatusEnum(reader)
}
