/*
 * Serializable product flags and optional category ids; DEFAULT shares one instance with every
 * field defaulted.
 */
package com.lanrivel.feature_product_statistics_api.models

import java.io.Serializable

data class StatInfo(
    val isTop: Boolean = false,
    val isVip: Boolean = false,
    val categoryId: Int? = null,
    val smartcatId: Int? = null,
) : Serializable {

    companion object {
        val DEFAULT = StatInfo()
    }
}
