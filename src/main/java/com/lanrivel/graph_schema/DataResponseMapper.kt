/*
 * Maps the same way as DataMapper: the reader goes to the Data constructor, and the result comes
 * back typed as Any.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.Data

public class DataResponseMapper : ResponseFieldMapper<Any> {
  override public fun map(reader: ResponseReader): Any = Data(reader)
}
