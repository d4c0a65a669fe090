/*
 * Maps every node of the authenticated user's products query to an OwnProduct, in node order,
 * using the data source's context for each conversion.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.AuthUserProductsQuery.Data
import com.example.global.product.OwnProduct

/**
 * Создаёт [List] объектов [OwnProduct] из [Data].
 */
internal class AuthUserProductsMapper(private val source: IziClientRemoteDataSource):
    (Data) -> List<OwnProduct> {
    override fun invoke(data: Data): List<OwnProduct> = with (data) {
        authUserProducts.nodes.map { OwnProduct.from(it.fragments.authUserProduct, source.contextProxy()) }
    }
}
