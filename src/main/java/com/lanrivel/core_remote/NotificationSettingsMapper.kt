/*
 * Adapts NotificationSettings parsing to Apollo's ResponseFieldMapper interface by forwarding the
 * reader to NotificationSettings.invoke, the same call AuthUserNotificationSettings makes as a
 * plain function.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class NotificationSettingsMapper :
    ResponseFieldMapper<NotificationsConfigQuery.NotificationSettings> {
  public override fun map(responseReader: ResponseReader): NotificationsConfigQuery.NotificationSettings =
      NotificationsConfigQuery.NotificationSettings.invoke(responseReader)
}
