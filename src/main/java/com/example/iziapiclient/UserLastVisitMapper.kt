/*
 * Returns lastVisit divided by 1000 using integer division, so 1500 becomes 1. A null user or
 * lastVisit throws.
 */
package com.example.iziapiclient

import com.lanrivel.graph_schema.UserLastVisitQuery

internal object UserLastVisitMapper : (UserLastVisitQuery.Data) -> Long {
    override fun invoke(data: UserLastVisitQuery.Data): Long {
        return data.user!!.lastVisit!! / 1000
    }
}
