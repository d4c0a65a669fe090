/*
 * Maps a response reader to the ProductFullInfo fragment's Status through that type's companion
 * invoke, with a non-null result.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductFullInfoStatusMapper : ResponseFieldMapper<ProductFullInfo.Status> {
    override fun map(responseReader: ResponseReader): ProductFullInfo.Status = ProductFullInfo.Status.invoke(responseReader)
}
