/*
 * Function object yielding PromotionsRecommendations from a reader by delegating to
 * PromotionsRecommendations.invoke, the same call PromotionsRecommendationsMapper.map makes
 * through the mapper interface.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

internal object NotificationSettingsPromotionsRecommendations :
    Function1<ResponseReader, NotificationsConfigQuery.PromotionsRecommendations> {
  public override fun invoke(reader: ResponseReader): NotificationsConfigQuery.PromotionsRecommendations =
      NotificationsConfigQuery.PromotionsRecommendations.invoke(reader)
}
