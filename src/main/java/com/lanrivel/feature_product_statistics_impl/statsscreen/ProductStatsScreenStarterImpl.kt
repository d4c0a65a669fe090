/*
 * Turns ProductStatsScreenData into navigation. Only its productId is carried forward, into a
 * ProductStatsScreen pushed onto the given router, and the screen builds its fragment from that
 * id.
 */
package com.lanrivel.feature_product_statistics_impl.statsscreen

import androidx.fragment.app.Fragment
import com.lanrivel.feature_product_statistics_api.ProductStatsScreenData
import com.lanrivel.feature_product_statistics_api.ProductStatsScreenStarter
import com.lanrivel.feature_product_statistics_impl.statsscreen.presentation.ui.ProductStatsFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.core_navigation.cicerone.IziRouter

/**
 * Opens the statistics screen of a product on the given router.
 */
class ProductStatsScreenStarterImpl : ProductStatsScreenStarter {

    override fun start(router: IziRouter, data: ProductStatsScreenData) {
        router.navigateTo(ProductStatsScreen(data.productId))
    }
}

/**
 * The screen is internal, so other modules go through ProductStatsScreenStarterImpl. Each
 * getFragment call builds a new fragment for the same product id.
 */
internal class ProductStatsScreen(private val productId: Int) : AndroidXAppScreen() {
    override fun getFragment(): Fragment = ProductStatsFragment.newInstance(productId)
}
