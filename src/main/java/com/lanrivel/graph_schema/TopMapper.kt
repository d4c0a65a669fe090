/*
 * Maps a response reader to a Top through its constructor and returns it as Any, so callers must
 * cast it.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.Top

public class TopMapper : ResponseFieldMapper<Any> {
  override public fun map(reader: ResponseReader): Any = Top(reader)
}
