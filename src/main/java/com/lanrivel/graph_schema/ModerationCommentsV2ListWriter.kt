/*
 * Writes each moderation comment in a list as an object, using that comment's own marshaller.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseWriter
import com.lanrivel.graph_schema.AuthUserProductQuery.ModerationCommentsV2

internal object ModerationCommentsV2ListWriter :
    Function2<List<ModerationCommentsV2?>?, ResponseWriter.ListItemWriter, Unit> {
  override public fun invoke(`value`: List<ModerationCommentsV2?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and a null item passes null to writeObject.
    value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
  }
}
