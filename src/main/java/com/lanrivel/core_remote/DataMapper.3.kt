/*
 * Adapts NotificationsConfigQuery.Data to Apollo's ResponseFieldMapper interface by passing the
 * reader straight to Data's own invoke function.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataMapper : ResponseFieldMapper<NotificationsConfigQuery.Data> {
  public override fun map(responseReader: ResponseReader): NotificationsConfigQuery.Data = NotificationsConfigQuery.Data.invoke(responseReader)
}
