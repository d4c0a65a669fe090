/*
 * Two overloads build the same StatProduct from either product model. They differ only in where
 * the owner id comes from: ownerId on Product, user.id on ProductFullInfo.
 */
package com.lanrivel.izi.global

import com.lanrivel.feature_product_statistics_api.models.StatInfo
import com.lanrivel.feature_product_statistics_api.models.StatProduct
import com.lanrivel.productapi.models.ProductFullInfo
import com.lanrivel.productdbapi.Product

/**
 * The product as the statistics count it: the product, its seller and its category, with where it
 * was shown.
 */
fun Product.getStatsProduct(statInfo: StatInfo) = StatProduct(id, ownerId, categoryId, statInfo)

fun ProductFullInfo.getStatsProduct(statInfo: StatInfo) = StatProduct(id, user.id, categoryId, statInfo)
