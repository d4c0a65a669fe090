/*
 * Reads one list element as a nested object and passes that object's reader to the companion
 * function that builds each ModerationCommentsV2 element.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserProductQueryAuthProductCompanionInvoke1ModerationCommentsV21 :
    Function1<ResponseReader.ListItemReader, AuthUserProductQuery.ModerationCommentsV2> {
  override
  fun invoke(reader: ResponseReader.ListItemReader): AuthUserProductQuery.ModerationCommentsV2 {
    return reader.readObject(AuthUserProductQueryAuthProductCompanionInvoke1ModerationCommentsV211)
  }
}
