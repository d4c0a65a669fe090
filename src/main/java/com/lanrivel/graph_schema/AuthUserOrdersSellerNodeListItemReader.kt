package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object AuthUserOrdersSellerNodeListItemReader : Function1<ListItemReader, AuthUserOrdersSellerQuery.Node> {
  /**
   * Each list element is read as a nested object through AuthUserOrdersSellerNodeReader.
   */
  override fun invoke(reader: ListItemReader): AuthUserOrdersSellerQuery.Node = reader.readObject(AuthUserOrdersSellerNodeReader)
}
