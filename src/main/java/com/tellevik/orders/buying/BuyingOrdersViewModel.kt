/*
 * View model for the buyer's orders list; tapping an order opens its buying details screen by id.
 */
package com.tellevik.orders.buying

import com.lanrivel.banners_api.ProfileBannerProvider
import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.orderapi.OrdersDataRepository
import com.tellevik.orders.buying.details.BuyingOrderScreen
import com.tellevik.orders.global.BaseOrdersViewModel

class BuyingOrdersViewModel(
    router: IziRouter,
    dialogOpener: DialogOpener,
    ordersDataRepository: OrdersDataRepository,
    feedbackDataRepository: FeedbackDataRepository,
    preferencesDataRepository: PreferencesDataRepository,
    config: Config
) : BaseOrdersViewModel(
    router,
    dialogOpener,
    {
        /**
         * Each call of this builder makes a new factory from the given list ending, which notes
         * confirmed orders through the feedback repository.
         */
        BuyingOrdersDataSourceFactory(
            it,
            ordersDataRepository,
            feedbackDataRepository,
            {
                // The banner provider is created only when this lambda is invoked, with config,
                // preferences and a false flag.
                ProfileBannerProvider(
                    config,
                    preferencesDataRepository,
                    false,
                )
            }
        )
    }
) {

    override fun onClicked(orderId: Int) {
        router.navigateTo(BuyingOrderScreen(orderId))
    }
}
