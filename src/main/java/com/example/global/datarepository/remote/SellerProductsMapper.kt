/*
 * Converts the seller's catalog product nodes into Product objects through
 * ProductHelper.fromApolloProduct, using each node's productItem fragment.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.SellerProductsQuery
import com.lanrivel.productdbapi.Product
import com.lanrivel.productdbapi.ProductHelper
import com.example.global.extensions.notNullOrEmpty

object SellerProductsMapper : (SellerProductsQuery.Data) -> List<Product> {

    /**
     * The output follows the order of the nodes that remain after notNullOrEmpty.
     */
    override fun invoke(sellerProducts: SellerProductsQuery.Data): List<Product> =
        sellerProducts
            .catalogProducts
            .nodes
            .notNullOrEmpty()
            .map { ProductHelper.fromApolloProduct(it.product.fragments.productItem) }
}
