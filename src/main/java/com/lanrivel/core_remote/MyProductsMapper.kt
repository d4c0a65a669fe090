/*
 * Implements ResponseFieldMapper for MyProducts by passing the reader to MyProducts.invoke and
 * returning its result without extra checks or conversion.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MyProductsMapper : ResponseFieldMapper<NotificationsConfigQuery.MyProducts> {
  public override fun map(responseReader: ResponseReader): NotificationsConfigQuery.MyProducts =
      NotificationsConfigQuery.MyProducts.invoke(responseReader)
}
