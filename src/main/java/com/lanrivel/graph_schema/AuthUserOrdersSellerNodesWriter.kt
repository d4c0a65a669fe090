/*
 * Writes each node of a list through its marshaller into an Apollo list writer; a null list writes
 * nothing.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object AuthUserOrdersSellerNodesWriter : Function2<List<AuthUserOrdersSellerQuery.Node>?, ListItemWriter, Unit> {
  override fun invoke(
    list: List<AuthUserOrdersSellerQuery.Node>?,
    listItemWriter: ListItemWriter
  ) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
