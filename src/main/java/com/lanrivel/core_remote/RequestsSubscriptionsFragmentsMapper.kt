/*
 * Lets Apollo read the Fragments part of RequestsSubscriptions through the ResponseFieldMapper
 * interface; map does no parsing itself and hands the reader to Fragments.invoke.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RequestsSubscriptionsFragmentsMapper : ResponseFieldMapper<NotificationsConfigQuery.RequestsSubscriptions.Fragments> {
  public override fun map(responseReader: ResponseReader): NotificationsConfigQuery.RequestsSubscriptions.Fragments =
      NotificationsConfigQuery.RequestsSubscriptions.Fragments.invoke(responseReader)
}
