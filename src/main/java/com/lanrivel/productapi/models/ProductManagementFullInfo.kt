/*
 * Groups a product's full info, statistics and bottom bar state together.
 */
package com.lanrivel.productapi.models

class ProductManagementFullInfo(
    val product: ProductFullInfo,
    val statistics: ProductStatistics,
    val bottomBarModel: ProductManagementBottomBarModel
)
