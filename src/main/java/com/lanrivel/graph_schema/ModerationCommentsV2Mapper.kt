/*
 * Adapts the ModerationCommentsV2 constructor to Apollo's field-mapper interface by handing over
 * the reader and returning the result typed as Any.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.ModerationCommentsV2

public class ModerationCommentsV2Mapper : ResponseFieldMapper<Any> {
  override public fun map(reader: ResponseReader): Any = ModerationCommentsV2(reader)
}
