/*
 * Function object that builds a StatusEnum from a response reader, for use wherever a reader
 * lambda fits.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.StatusEnum

internal object StatusEnumReader : Function1<ResponseReader, StatusEnum> {
  override public fun invoke(reader: ResponseReader): StatusEnum = StatusEnum(reader)
}
