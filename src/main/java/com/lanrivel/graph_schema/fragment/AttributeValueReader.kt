/*
 * Builds a ProductFullInfo.Value from a reader by delegating to Value.invoke.
 * AttributeValueListItemReader calls it for each list element.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AttributeValueReader : (ResponseReader) -> ProductFullInfo.Value {
  override fun invoke(reader: ResponseReader): ProductFullInfo.Value = ProductFullInfo.Value.invoke(reader)
}
