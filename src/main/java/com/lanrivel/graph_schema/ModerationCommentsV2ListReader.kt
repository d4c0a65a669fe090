/*
 * Reads one element of a moderation comments list as a nested object, handing the object's reader
 * to ModerationCommentsV2ObjectReader to build the value.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.ModerationCommentsV2

internal object ModerationCommentsV2ListReader :
    Function1<ResponseReader.ListItemReader, ModerationCommentsV2?> {
  override public fun invoke(listItemReader: ResponseReader.ListItemReader):
      ModerationCommentsV2 = listItemReader.readObject(ModerationCommentsV2ObjectReader)
}
