/*
 * Maps a related products query result into a list of products, converting each node's product
 * item fragment with ProductHelper.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.RelatedProductsQuery
import com.lanrivel.productdbapi.Product
import com.lanrivel.productdbapi.ProductHelper
import com.example.global.extensions.notNullOrEmpty

internal object IziClientRemoteDataSourceGetRelatedProducts2 : (RelatedProductsQuery.Data) -> List<Product> {
    override fun invoke(data: RelatedProductsQuery.Data): List<Product> {
        // Each node left after notNullOrEmpty yields exactly one product.
        return data.relatedProducts.nodes.notNullOrEmpty().map { node ->
            ProductHelper.fromApolloProduct(node.product.fragments.productItem)
        }
    }
}
