/*
 * Bridges Apollo's ResponseFieldMapper interface to the invoke function of RequestsSubscriptions;
 * map forwards the reader unchanged, so all parsing lives in that invoke.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RequestsSubscriptionsMapper : ResponseFieldMapper<NotificationsConfigQuery.RequestsSubscriptions> {
  public override fun map(responseReader: ResponseReader): NotificationsConfigQuery.RequestsSubscriptions = NotificationsConfigQuery.RequestsSubscriptions.invoke(responseReader)
}
