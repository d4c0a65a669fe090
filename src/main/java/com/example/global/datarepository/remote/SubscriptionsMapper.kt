/*
 * Maps each subscription node to a SearchSubscriptionListModel holding the id, title, status as
 * text and the filters from getReadableFilters.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.SmartcatSubscriptionsQuery
import com.example.global.datarepository.models.SearchSubscriptionListModel
import com.example.global.extensions.notNullOrEmpty

object SubscriptionsMapper : (SmartcatSubscriptionsQuery.SmartcatSubscriptions) -> List<SearchSubscriptionListModel> {

    /**
     * The arguments are positional, so their order must match the model's constructor.
     */
    override fun invoke(it: SmartcatSubscriptionsQuery.SmartcatSubscriptions) =
        it.nodes
            .notNullOrEmpty()
            .map { node ->
                SearchSubscriptionListModel(
                    node.id,
                    node.title,
                    node.status.toString(),
                    node.filters.getReadableFilters()
                )
            }
}
