/*
 * Returns the refresh field of the authenticated user's product counts as a plain integer.
 */
package com.example.iziapiclient

import com.lanrivel.graph_schema.AuthUserRefreshProductCountQuery

internal object ProductsToUpdateCountMapper : (AuthUserRefreshProductCountQuery.Data) -> Int {
    override fun invoke(data: AuthUserRefreshProductCountQuery.Data): Int {
        return data.authUserProductsCounts.refresh
    }
}
