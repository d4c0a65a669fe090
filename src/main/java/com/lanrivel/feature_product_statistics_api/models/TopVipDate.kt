/*
 * Immutable period given by a Long start and an Int duration.
 */
package com.lanrivel.feature_product_statistics_api.models

data class TopVipDate(
    val startsAt: Long,
    val duration: Int,
)
