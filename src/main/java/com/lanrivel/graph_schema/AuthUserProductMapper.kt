/*
 * Adapts the AuthUserProduct constructor to Apollo's field-mapper interface, and because the
 * result is typed Any, callers must cast it.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.AuthUserProduct

public class AuthUserProductMapper : ResponseFieldMapper<Any> {
  override public fun map(reader: ResponseReader): Any = AuthUserProduct(reader)
}
