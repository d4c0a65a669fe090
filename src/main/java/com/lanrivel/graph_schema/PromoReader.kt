/*
 * Shared function object that builds a Promo from a response reader and can be passed as a reader
 * lambda.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.Promo

internal object PromoReader : Function1<ResponseReader, Promo> {
  override public fun invoke(reader: ResponseReader): Promo = Promo(reader)
}
