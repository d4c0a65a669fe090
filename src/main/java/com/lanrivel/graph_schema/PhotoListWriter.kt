/*
 * Writes each Photo in a list as an object through that photo's own marshaller, keeping the list
 * order.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PhotoListWriter :
    (List<AuthUserOrdersSellerQuery.Photo>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(
    value: List<AuthUserOrdersSellerQuery.Photo>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes no items at all.
    value?.forEach { item ->
      listItemWriter.writeObject(item.marshaller())
    }
  }

}
