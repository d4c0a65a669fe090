/*
 * Stateless function object that reads a NewMessages value by passing the reader to
 * NewMessages.invoke and returning the result directly.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

internal object NotificationSettingsNewMessages :
    Function1<ResponseReader, NotificationsConfigQuery.NewMessages> {
  public override fun invoke(reader: ResponseReader): NotificationsConfigQuery.NewMessages =
      NotificationsConfigQuery.NewMessages.invoke(reader)
}
