/*
 * Sets up the seller's order list. The base view model receives a lambda that takes a list ending
 * and builds a SellingOrdersDataSourceFactory. That factory in turn receives a lambda that builds
 * the banner provider from config and preferences. Tapping an order opens its seller detail
 * screen.
 */
package com.tellevik.orders.selling

import com.lanrivel.banners_api.ProfileBannerProvider
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.orderapi.OrdersDataRepository
import com.tellevik.orders.global.BaseOrdersViewModel
import com.tellevik.orders.selling.details.SellerOrderScreen

class SellingOrdersViewModel(
    router: IziRouter,
    dialogOpener: DialogOpener,
    ordersDataRepository: OrdersDataRepository,
    preferencesDataRepository: PreferencesDataRepository,
    authUserDataRepository: AuthUserDataRepository,
    config: Config
) : BaseOrdersViewModel(router, dialogOpener,
    { listEnding ->
        SellingOrdersDataSourceFactory(
            listEnding,
            ordersDataRepository,
            authUserDataRepository
        ) {
            // Constructed only when the factory invokes this lambda, not when the view model
            // itself is created.
            ProfileBannerProvider(
                config,
                preferencesDataRepository,
                false
            )
        }
    }) {

    override fun onClicked(orderId: Int) {
        router.navigateTo(SellerOrderScreen(orderId))
    }
}
