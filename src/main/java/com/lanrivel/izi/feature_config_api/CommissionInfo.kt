/*
 * Describes a commission as three strings, percentage, minLocal and maxLocal, and exposes a
 * Serializable DEFAULT built from the private constants "1", "3" and "500".
 */
package com.lanrivel.izi.feature_config_api

import java.io.Serializable

private const val DEFAULT_PERCENTAGE = "1"

private const val DEFAULT_MIN_LOCAL = "3"

private const val DEFAULT_MAX_LOCAL = "500"

data class CommissionInfo(
    val percentage: String,
    val minLocal: String,
    val maxLocal: String
) : Serializable {

    companion object {
        val DEFAULT = CommissionInfo(
            percentage = DEFAULT_PERCENTAGE,
            minLocal = DEFAULT_MIN_LOCAL,
            maxLocal = DEFAULT_MAX_LOCAL
        )
    }
}
