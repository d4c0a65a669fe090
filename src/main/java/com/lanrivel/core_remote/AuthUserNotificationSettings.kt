/*
 * Stateless singleton function that turns a ResponseReader into NotificationSettings by delegating
 * to NotificationSettings.invoke, usable wherever a (ResponseReader) -> NotificationSettings
 * function fits.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserNotificationSettings :
    Function1<ResponseReader, NotificationsConfigQuery.NotificationSettings> {
  public override fun invoke(reader: ResponseReader): NotificationsConfigQuery.NotificationSettings =
      NotificationsConfigQuery.NotificationSettings.invoke(reader)
}
