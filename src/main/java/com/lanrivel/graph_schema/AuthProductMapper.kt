/*
 * Builds an AuthProduct from a response reader for Apollo and returns it typed as Any, so callers
 * must cast it back.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.AuthProduct

public class AuthProductMapper : ResponseFieldMapper<Any> {
  override public fun map(reader: ResponseReader): Any = AuthProduct(reader)
}
