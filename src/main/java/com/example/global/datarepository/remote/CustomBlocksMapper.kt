/*
 * Builds one CustomProductBlock for each block in a custom products query result, carrying over
 * the block's url and using its header as the title. The block's product nodes become its
 * products.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.CustomProductsBlocksQuery
import com.lanrivel.productdbapi.CustomProductBlock
import com.lanrivel.productdbapi.ProductHelper
import com.example.global.extensions.notNullOrEmpty

internal object CustomBlocksMapper :
    (CustomProductsBlocksQuery.Data) -> List<CustomProductBlock> {
    override fun invoke(it: CustomProductsBlocksQuery.Data) =
        it.customProductsBlocks.notNullOrEmpty().map { block ->
            CustomProductBlock(
                url = block.url,
                title = block.blockHeader,
                products = block.blockProducts.nodes.notNullOrEmpty().map {
                    // Each node is converted to a product through its productItem fragment.
                    val iziProduct = it.fragments.productItem
                    ProductHelper.fromApolloProduct(iziProduct)
                }
            )
        }
}
