/*
 * Stateless object that turns a response reader into a Product by calling its constructor.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.Product

internal object ProductReader : Function1<ResponseReader, Product> {
  override public fun invoke(reader: ResponseReader): Product = Product(reader)
}
