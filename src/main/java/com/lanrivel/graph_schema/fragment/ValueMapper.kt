/*
 * Builds a product value from a response reader by delegating to the value companion's invoke, so
 * it can be used anywhere a field mapper is expected.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ValueMapper : ResponseFieldMapper<ProductFullInfo.Value> {
    override fun map(responseReader: ResponseReader): ProductFullInfo.Value = ProductFullInfo.Value.invoke(responseReader)
}
