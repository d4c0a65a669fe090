/*
 * Singleton function that builds RequestsSubscriptions from a ResponseReader by forwarding it to
 * RequestsSubscriptions.invoke, keeping no state between calls.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

internal object NotificationSettingsRequestsSubscriptions :
    Function1<ResponseReader, NotificationsConfigQuery.RequestsSubscriptions> {
  public override fun invoke(reader: ResponseReader): NotificationsConfigQuery.RequestsSubscriptions =
      NotificationsConfigQuery.RequestsSubscriptions.invoke(reader)
}
