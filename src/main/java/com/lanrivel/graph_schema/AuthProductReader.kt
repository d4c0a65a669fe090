/*
 * Wraps AuthProduct construction as a plain function, so code that expects a reader-to-object
 * lambda can pass this shared object.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.AuthProduct

internal object AuthProductReader : Function1<ResponseReader, AuthProduct> {
  override public fun invoke(reader: ResponseReader): AuthProduct = AuthProduct(reader)
}
