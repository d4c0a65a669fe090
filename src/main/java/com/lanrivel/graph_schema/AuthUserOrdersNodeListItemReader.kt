/*
 * Reads one Node list element by opening it as an object and passing that object's reader to
 * AuthUserOrdersNodeReader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserOrdersNodeListItemReader :
    Function1<ResponseReader.ListItemReader, AuthUserOrdersBuyerQuery.Node> {
  override fun invoke(reader: ResponseReader.ListItemReader): AuthUserOrdersBuyerQuery.Node =
      reader.readObject(AuthUserOrdersNodeReader)
}
