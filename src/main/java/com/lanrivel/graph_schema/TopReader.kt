/*
 * Shared function object that builds a Top from a response reader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.Top

internal object TopReader : Function1<ResponseReader, Top> {
  override public fun invoke(reader: ResponseReader): Top = Top(reader)
}
