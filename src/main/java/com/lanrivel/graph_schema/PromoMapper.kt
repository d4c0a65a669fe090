/*
 * Maps a response reader to a Promo through its constructor, and the Any return type leaves the
 * cast to the caller.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.Promo

public class PromoMapper : ResponseFieldMapper<Any> {
  override public fun map(reader: ResponseReader): Any = Promo(reader)
}
