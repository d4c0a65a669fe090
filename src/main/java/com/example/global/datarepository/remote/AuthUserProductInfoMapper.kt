/*
 * Builds one OwnProduct from the authenticated user's product query result, taking the context
 * from the remote data source it is given.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.UpdateAuthUserProductInfoQuery.Data
import com.example.global.product.OwnProduct

/**
 * Создаёт объект [OwnProduct] из [Data].
 */
internal class AuthUserProductInfoMapper(private val source: IziClientRemoteDataSource):
    (Data) -> OwnProduct {
    override fun invoke(data: Data): OwnProduct = with (data) {
        OwnProduct.from(authUserProduct.fragments.authUserProduct, source.contextProxy())
    }
}
