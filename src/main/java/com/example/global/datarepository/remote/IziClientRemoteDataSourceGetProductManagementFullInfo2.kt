/*
 * Returns the authenticated user's product from its query result without mapping it, so the result
 * is null whenever that field of the query is null.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.AuthUserProductQuery

internal object IziClientRemoteDataSourceGetProductManagementFullInfo2 : (AuthUserProductQuery.Data) -> AuthUserProductQuery.AuthUserProduct? {
    override fun invoke(data: AuthUserProductQuery.Data): AuthUserProductQuery.AuthUserProduct? {
        return data.authUserProduct
    }

}
