/*
 * Splits a smart category products query result into the products and the sorting options read by
 * getSorting. Each product is converted from its node's productItem fragment through
 * ProductHelper.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.SmartCatProductsQuery
import com.lanrivel.productdbapi.Product
import com.lanrivel.productdbapi.ProductHelper
import com.example.global.extensions.notNullOrEmpty
import com.example.iziapiclient.models.SortingListItem

internal object FeedSmartCatMapper :
    (SmartCatProductsQuery.Data) -> Pair<List<Product>, List<SortingListItem>> {
    override fun invoke(
        catalogProducts: SmartCatProductsQuery.Data
    ): Pair<List<Product>, List<SortingListItem>> {

        // The products list comes first and the sorting list second, so callers must read the pair
        // in that order.
        return Pair(
            catalogProducts.smartcatProducts.nodes.notNullOrEmpty().map {
                ProductHelper.fromApolloProduct(it.product.fragments.productItem)
            },
            catalogProducts.getSorting()
        )
    }
}
