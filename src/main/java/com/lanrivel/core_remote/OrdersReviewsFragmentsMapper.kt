/*
 * ResponseFieldMapper for OrdersReviews.Fragments whose map hands the reader to
 * OrdersReviews.Fragments.invoke, so changes to fragment parsing belong in that invoke, not here.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class OrdersReviewsFragmentsMapper :
    ResponseFieldMapper<NotificationsConfigQuery.OrdersReviews.Fragments> {
  public override fun map(responseReader: ResponseReader): NotificationsConfigQuery.OrdersReviews.Fragments =
      NotificationsConfigQuery.OrdersReviews.Fragments.invoke(responseReader)
}
