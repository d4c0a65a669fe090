/*
 * Checks the stored adult flag before anything else. A product for adults shown to an unconfirmed
 * user only fires the event and stops, with no analytics and no navigation. Otherwise, VIP and top
 * block products are reported as MainProductBlock before the card opens.
 */
package com.lanrivel.izi.pages.homefeed.logic

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.analytics.MainProductBlock
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.productdbapi.Product
import com.example.core_navigation.cicerone.IziRouter
import com.lanrivel.preferenceapi.PreferencesDataRepository

/**
 * A tap on a product card: an adult product asks for the age first (the event carries the product
 * and its category), any other opens the product's card; the user's own product opens its
 * managing card.
 */
class ProductClickedUseCase(
    private val showAdultDialog: SingleLiveEvent<Pair<Int, Int>>,
    private val analyticsEventReceiver: AnalyticsEventReceiver,
    private val router: IziRouter,
    private val userDataRepository: AuthUserDataRepository,
) {
    operator fun invoke(product: Product) {
        if (product.isForAdults && !PreferencesDataRepository.isAdult.get()) {
            showAdultDialog(product.id to product.categoryId)
            return
        }
        if (product.isVipBlock || product.isTopBlock) analyticsEventReceiver.send(MainProductBlock(product.id))
        // Without a signed-in user the owner never matches, so the ordinary card opens.
        router.navigateTo(HomeScreens.Product(product.id, product.ownerId == userDataRepository.user?.id))
    }
}
