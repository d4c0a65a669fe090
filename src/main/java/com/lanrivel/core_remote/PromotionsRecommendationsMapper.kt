/*
 * ResponseFieldMapper for PromotionsRecommendations whose map passes the reader to
 * PromotionsRecommendations.invoke and returns the result, the same call
 * NotificationSettingsPromotionsRecommendations makes as a plain function object.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PromotionsRecommendationsMapper :
    ResponseFieldMapper<NotificationsConfigQuery.PromotionsRecommendations> {
  public override fun map(responseReader: ResponseReader): NotificationsConfigQuery.PromotionsRecommendations =
      NotificationsConfigQuery.PromotionsRecommendations.invoke(responseReader)
}
