/*
 * Maps a ResponseReader to Info.Fragments through Apollo's ResponseFieldMapper contract,
 * delegating all reading to Info.Fragments.invoke, so parsing rules live there.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class InfoFragmentsMapper : ResponseFieldMapper<NotificationsConfigQuery.Info.Fragments> {
  public override fun map(responseReader: ResponseReader): NotificationsConfigQuery.Info.Fragments =
      NotificationsConfigQuery.Info.Fragments.invoke(responseReader)
}
