/*
 * Parcelable screen argument carrying just a product id across Android bundles.
 */
package com.lanrivel.feature_product_statistics_api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ProductStatsScreenData(
    val productId: Int,
) : Parcelable
