/*
 * Takes the favorite product nodes from a query result through notNullOrEmpty, giving the node
 * list type that FavoriteProductsMapper accepts.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.FavoriteProductsQuery
import com.example.global.extensions.notNullOrEmpty

internal object FavoriteProductsNodesMapper: (FavoriteProductsQuery.Data) -> List<FavoriteProductsQuery.Node> {
    override fun invoke(it: FavoriteProductsQuery.Data) = it.favoriteProducts.nodes.notNullOrEmpty()
}
