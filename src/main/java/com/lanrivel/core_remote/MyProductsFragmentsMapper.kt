/*
 * ResponseFieldMapper for MyProducts.Fragments that forwards the reader unchanged to
 * MyProducts.Fragments.invoke; it keeps no state, so any instance can serve any call.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MyProductsFragmentsMapper :
    ResponseFieldMapper<NotificationsConfigQuery.MyProducts.Fragments> {
  public override fun map(responseReader: ResponseReader): NotificationsConfigQuery.MyProducts.Fragments =
      NotificationsConfigQuery.MyProducts.Fragments.invoke(responseReader)
}
