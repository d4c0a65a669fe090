/*
 * Singleton function that converts a ResponseReader into OrdersReviews through
 * OrdersReviews.invoke, the same call OrdersReviewsMapper.map makes.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

internal object NotificationSettingsOrdersReviews :
    Function1<ResponseReader, NotificationsConfigQuery.OrdersReviews> {
  public override fun invoke(reader: ResponseReader): NotificationsConfigQuery.OrdersReviews =
      NotificationsConfigQuery.OrdersReviews.invoke(reader)
}
