/*
 * Maps a response reader to a Product for Apollo's mapper interface, so callers receive Any and
 * must cast it.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.Product

public class ProductMapper : ResponseFieldMapper<Any> {
  override public fun map(reader: ResponseReader): Any = Product(reader)
}
