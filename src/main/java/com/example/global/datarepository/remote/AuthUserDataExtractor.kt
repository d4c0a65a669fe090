/*
 * Pulls the authUser out of a query result and throws if it is null.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.AuthUserQuery

internal object AuthUserDataExtractor : (AuthUserQuery.Data) -> AuthUserQuery.AuthUser {
    override fun invoke(data: AuthUserQuery.Data) = data.authUser!!
}
