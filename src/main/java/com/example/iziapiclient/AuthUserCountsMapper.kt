/*
 * Flattens the user's product counts from a query result into a four-element list in a fixed
 * order: active, moderation, deactivated, sold.
 */
package com.example.iziapiclient

import com.lanrivel.graph_schema.AuthUserProductCountsQuery

internal object AuthUserCountsMapper : (AuthUserProductCountsQuery.Data) -> List<Int> {
    override fun invoke(data: AuthUserProductCountsQuery.Data): List<Int> {
        return listOf(
            data.authUserProductsCounts.active,
            data.authUserProductsCounts.moderation,
            data.authUserProductsCounts.deactivated,
            data.authUserProductsCounts.sold,
        )
    }
}
