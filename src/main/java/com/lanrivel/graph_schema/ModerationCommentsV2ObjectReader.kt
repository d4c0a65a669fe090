/*
 * Builds one ModerationCommentsV2 from a reader, and the list reader passes this object to
 * readObject for each nested comment.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.ModerationCommentsV2

internal object ModerationCommentsV2ObjectReader :
    Function1<ResponseReader, ModerationCommentsV2> {
  override public fun invoke(reader: ResponseReader): ModerationCommentsV2 =
      ModerationCommentsV2(reader)
}
