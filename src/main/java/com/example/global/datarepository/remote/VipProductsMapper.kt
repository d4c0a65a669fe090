/*
 * Returns the VIP products, each converted by ProductHelper and flagged isVipBlock, paired with
 * the query's url, or "" when vipProducts is null.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.VipProductsQuery
import com.lanrivel.productdbapi.Product
import com.lanrivel.productdbapi.ProductHelper
import com.example.global.extensions.notNullOrEmpty

object VipProductsMapper : (VipProductsQuery.Data) -> Pair<List<Product>, String> {

    override fun invoke(data: VipProductsQuery.Data) =
        data.vipProducts?.nodes
            .notNullOrEmpty()
            .map { ProductHelper.fromApolloProduct(it.fragments.productItem).apply { isVipBlock = true } } to (data.vipProducts?.url ?: "")
}
