/*
 * Lets Apollo read a NotificationsConfigQuery response's data by handing the reader straight to
 * Data's own invoke parser.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class NotificationsConfigDataMapper : ResponseFieldMapper<NotificationsConfigQuery.Data> {
  public override fun map(responseReader: ResponseReader): NotificationsConfigQuery.Data =
      NotificationsConfigQuery.Data.invoke(responseReader)
}
