/*
 * Stateless function object that builds a Vip from a response reader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.Vip

internal object VipReader : Function1<ResponseReader, Vip> {
  override public fun invoke(reader: ResponseReader): Vip = Vip(reader)
}
