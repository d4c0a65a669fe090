/*
 * Unwraps the subscriptions query result to its smartcatSubscriptions object, returning the nested
 * object as it is, without mapping.
 */
package com.example.iziapiclient

import com.lanrivel.graph_schema.SmartcatSubscriptionsQuery

internal object SubscriptionsMapper : (SmartcatSubscriptionsQuery.Data) -> SmartcatSubscriptionsQuery.SmartcatSubscriptions {
    override fun invoke(data: SmartcatSubscriptionsQuery.Data): SmartcatSubscriptionsQuery.SmartcatSubscriptions {
        return data.smartcatSubscriptions
    }
}
