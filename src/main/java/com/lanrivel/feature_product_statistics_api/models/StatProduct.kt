/*
 * Serializable product identity plus StatInfo, the argument of the repository's mark calls.
 */
package com.lanrivel.feature_product_statistics_api.models

import java.io.Serializable

data class StatProduct(
    val id: Int,
    val ownerId: Int, //seller id || shop id
    val categoryId: Int,
    val statInfo: StatInfo,
) : Serializable
