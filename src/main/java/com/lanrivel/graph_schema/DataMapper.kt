/*
 * Turns a response reader into the query's Data root, and whoever calls it must cast the Any
 * result back.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.Data

public class DataMapper : ResponseFieldMapper<Any> {
  override public fun map(reader: ResponseReader): Any = Data(reader)
}
