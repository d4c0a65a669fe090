/*
 * Implements Apollo's ResponseFieldMapper for OrdersReviews by forwarding the reader to
 * OrdersReviews.invoke and returning that value without validation or conversion.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class OrdersReviewsMapper : ResponseFieldMapper<NotificationsConfigQuery.OrdersReviews> {
  public override fun map(responseReader: ResponseReader): NotificationsConfigQuery.OrdersReviews =
      NotificationsConfigQuery.OrdersReviews.invoke(responseReader)
}
