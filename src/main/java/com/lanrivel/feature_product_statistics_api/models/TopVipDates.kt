/*
 * Holds top and VIP periods in two separate lists, returned by getProductTopVipDates.
 */
package com.lanrivel.feature_product_statistics_api.models

class TopVipDates(
    val top: List<TopVipDate>,
    val vip: List<TopVipDate>,
)
