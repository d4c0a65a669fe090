/*
 * Returns the top products, each converted by ProductHelper and flagged isTopBlock, paired with
 * the query's seed.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.TopProductsQuery
import com.lanrivel.productdbapi.Product
import com.lanrivel.productdbapi.ProductHelper
import com.example.global.extensions.notNullOrEmpty

object TopProductsMapper : (TopProductsQuery.Data) -> Pair<List<Product>, String> {

    override fun invoke(data: TopProductsQuery.Data) =
        data.topProducts?.nodes
            .notNullOrEmpty()
            .map {
                // apply sets the flag and hands the same Product back to map. A null topProducts
                // gives "" as the seed.
                ProductHelper.fromApolloProduct(it.fragments.productItem).apply { isTopBlock = true }
            } to (data.topProducts?.seed ?: "")
}
