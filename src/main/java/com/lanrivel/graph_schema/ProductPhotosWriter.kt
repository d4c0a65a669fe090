/*
 * Writes a Photo list in order, marshalling each Photo as one object item; a null or empty list
 * writes no items.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProductPhotosWriter :
    Function2<List<AuthUserOrdersBuyerQuery.Photo>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<AuthUserOrdersBuyerQuery.Photo>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { it.let { listItemWriter.writeObject(it.marshaller()) } }
  }
}
