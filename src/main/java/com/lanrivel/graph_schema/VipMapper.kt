/*
 * Maps a response reader to a Vip through its constructor, and because the result is typed Any,
 * callers must cast it.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.Vip

public class VipMapper : ResponseFieldMapper<Any> {
  override public fun map(reader: ResponseReader): Any = Vip(reader)
}
