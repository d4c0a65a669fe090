/*
 * Builds a ModerationCommentsV2 from an object reader through its companion invoke; the list-item
 * reader function uses it for each element.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserProductQueryAuthProductCompanionInvoke1ModerationCommentsV211 :
    Function1<ResponseReader, AuthUserProductQuery.ModerationCommentsV2> {
  override fun invoke(reader: ResponseReader): AuthUserProductQuery.ModerationCommentsV2 {
    return AuthUserProductQuery.ModerationCommentsV2.invoke(reader)
  }
}
