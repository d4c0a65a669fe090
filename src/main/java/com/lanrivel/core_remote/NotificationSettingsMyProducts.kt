/*
 * Singleton (ResponseReader) -> MyProducts function that delegates to MyProducts.invoke, the same
 * call MyProductsMapper.map makes.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

internal object NotificationSettingsMyProducts :
    Function1<ResponseReader, NotificationsConfigQuery.MyProducts> {
  public override fun invoke(reader: ResponseReader): NotificationsConfigQuery.MyProducts =
      NotificationsConfigQuery.MyProducts.invoke(reader)
}
