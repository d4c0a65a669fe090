/*
 * Builds a product region from a response reader by delegating to the region companion's invoke,
 * so it can be used anywhere a field mapper is expected.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RegionMapper : ResponseFieldMapper<ProductFullInfo.Region> {
    override fun map(responseReader: ResponseReader): ProductFullInfo.Region = ProductFullInfo.Region.invoke(responseReader)
}
