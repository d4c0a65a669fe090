/*
 * Writes a Node list item by item, marshalling each Node as one object into the list writer in
 * order; a null or empty list writes no items.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AuthUserOrdersNodesWriter :
    Function2<List<AuthUserOrdersBuyerQuery.Node>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<AuthUserOrdersBuyerQuery.Node>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { it.let { listItemWriter.writeObject(it.marshaller()) } }
  }
}
