/*
 * Contract that opens a screen on the given router using ProductStatsScreenData.
 */
package com.lanrivel.feature_product_statistics_api

import com.example.core_navigation.cicerone.IziRouter

interface ProductStatsScreenStarter {

    fun start(router: IziRouter, data: ProductStatsScreenData)
}
