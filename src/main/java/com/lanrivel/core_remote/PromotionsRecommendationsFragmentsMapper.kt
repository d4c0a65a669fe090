/*
 * Maps a ResponseReader to PromotionsRecommendations.Fragments for code that expects a
 * ResponseFieldMapper, delegating entirely to PromotionsRecommendations.Fragments.invoke; the
 * class has no fields, so any instance serves any call.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PromotionsRecommendationsFragmentsMapper :
    ResponseFieldMapper<NotificationsConfigQuery.PromotionsRecommendations.Fragments> {
  public override fun map(responseReader: ResponseReader): NotificationsConfigQuery.PromotionsRecommendations.Fragments =
      NotificationsConfigQuery.PromotionsRecommendations.Fragments.invoke(responseReader)
}
