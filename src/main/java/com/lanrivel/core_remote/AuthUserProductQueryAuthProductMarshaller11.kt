/*
 * Writes each ModerationCommentsV2 of a list into a list-item writer, using each element's own
 * marshaller.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AuthUserProductQueryAuthProductMarshaller11 : Function2<List<AuthUserProductQuery.ModerationCommentsV2?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override
  fun invoke(list: List<AuthUserProductQuery.ModerationCommentsV2?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and a null element hands writeObject a null marshaller.
    list?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
  }
}
