/*
 * Builds a subscription preview from the new-products query data, with the thumbnail URLs as
 * images and a product total.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.SmartcatSubscriptionNewProductsQuery
import com.example.global.datarepository.models.SearchSubscriptionProducts
import com.example.global.extensions.notNullOrEmpty

object SubscriptionProductsMapper : (SmartcatSubscriptionNewProductsQuery.Data) -> SearchSubscriptionProducts {

    /**
     * total counts the products list itself, not the images, and is 0 when
     * smartcatSubscriptionNewProducts or its products is null.
     */
    override fun invoke(data: SmartcatSubscriptionNewProductsQuery.Data) =
        SearchSubscriptionProducts(
            images = data.smartcatSubscriptionNewProducts?.products
                .notNullOrEmpty()
                .map(SmartcatSubscriptionNewProductsQuery.Product::thumbnailUrl)
                .notNullOrEmpty(),
            total = data.smartcatSubscriptionNewProducts?.products?.size ?: 0
        )
}
