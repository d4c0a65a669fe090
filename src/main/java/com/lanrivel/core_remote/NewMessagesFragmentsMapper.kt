/*
 * Maps a reader to NewMessages.Fragments for callers expecting a ResponseFieldMapper, delegating
 * to NewMessages.Fragments.invoke; it holds no state, so instances are interchangeable.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class NewMessagesFragmentsMapper :
    ResponseFieldMapper<NotificationsConfigQuery.NewMessages.Fragments> {
  public override fun map(responseReader: ResponseReader): NotificationsConfigQuery.NewMessages.Fragments =
      NotificationsConfigQuery.NewMessages.Fragments.invoke(responseReader)
}
