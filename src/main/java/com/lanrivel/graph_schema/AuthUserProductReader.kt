/*
 * Exposes AuthUserProduct construction as a stateless function object that can be passed wherever
 * a reader-to-object function fits.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.AuthUserProduct

internal object AuthUserProductReader : Function1<ResponseReader, AuthUserProduct> {
  override public fun invoke(reader: ResponseReader): AuthUserProduct = AuthUserProduct(reader)
}
