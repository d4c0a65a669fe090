/*
 * Converts a page of new products into Product items through mapToProduct. Every call also writes
 * to the shared data source, so each page overwrites the seed left by the page before it.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.NewProductsQuery
import com.lanrivel.productdbapi.Product
import com.example.global.extensions.notNullOrEmpty

internal class NewProductsMapper(private val source: IziClientRemoteDataSource): (NewProductsQuery.NewProducts) -> List<Product> {
    override fun invoke(newProducts: NewProductsQuery.NewProducts): List<Product> {
        // Keeps the page's random seed on the data source
        source.newProductsSeed = newProducts.pageInfo.randomSeed

        return newProducts.nodes.notNullOrEmpty().map { it.fragments.productItem }.mapToProduct()
    }
}
