/*
 * ResponseFieldMapper for NewMessages whose map forwards the reader to NewMessages.invoke, the
 * same call the NotificationSettingsNewMessages function object makes.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class NewMessagesMapper : ResponseFieldMapper<NotificationsConfigQuery.NewMessages> {
  public override fun map(responseReader: ResponseReader): NotificationsConfigQuery.NewMessages =
      NotificationsConfigQuery.NewMessages.invoke(responseReader)
}
