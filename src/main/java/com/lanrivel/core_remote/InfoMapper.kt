/*
 * ResponseFieldMapper for Info whose map simply forwards the reader to Info.invoke, so any change
 * to Info parsing belongs there.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class InfoMapper : ResponseFieldMapper<NotificationsConfigQuery.Info> {
  public override fun map(responseReader: ResponseReader): NotificationsConfigQuery.Info =
      NotificationsConfigQuery.Info.invoke(responseReader)
}
