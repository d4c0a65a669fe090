/*
 * Returns the product owner's id; a null product throws NullPointerException.
 */
package com.example.iziapiclient

import com.lanrivel.graph_schema.OwnerIdQuery

internal object ProductOwnerIdMapper : (OwnerIdQuery.Data) -> Int {
    override fun invoke(data: OwnerIdQuery.Data): Int {
        return data.product!!.owner.id
    }
}
