/*
 * Function object producing Info from a reader via Info.invoke, the same call InfoMapper.map
 * makes.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

internal object NotificationSettingsInfo : Function1<ResponseReader, NotificationsConfigQuery.Info> {
  public override fun invoke(reader: ResponseReader): NotificationsConfigQuery.Info =
      NotificationsConfigQuery.Info.invoke(reader)
}
