/*
 * Extracts the promotion-eligibility flag from the query result and returns the boolean unchanged.
 */
package com.example.iziapiclient

import com.lanrivel.graph_schema.CanProductBePromotedQuery

internal object CanProductBePromotedMapper : (CanProductBePromotedQuery.Data) -> Boolean {
    override fun invoke(data: CanProductBePromotedQuery.Data): Boolean {
        return data.canProductBePromoted
    }
}
