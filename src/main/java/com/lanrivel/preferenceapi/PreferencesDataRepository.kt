/*
 * Declares flags an implementation must store, mostly whether hints, banners and onboarding
 * screens were shown or may show. isAdult alone has default accessors backed by one shared
 * in-memory observable.
 */
package com.lanrivel.preferenceapi

import androidx.databinding.ObservableBoolean

interface PreferencesDataRepository {

    /**
     * Implementations get this accessor unless they override it, so every instance reads and
     * writes the same companion value, and observers of that ObservableBoolean see each change.
     */
    var isAdult : Boolean
        get() = Companion.isAdult.get()
        set(value) = Companion.isAdult.set(value)

    var wasOnProductCard: Boolean

    var areNotificationsEnabled: Boolean

    var canShowDealsBanner: Boolean

    var canShowDealsInfo: Boolean

    var canShowCommissionBanner: Boolean

    var importWasShown: Boolean

    var balanceOnBoardingWasShown: Boolean

    var codWithPrepaymentOnBoardingWasShown: Boolean

    var orderWithCommissionOnBoardingWasShown: Boolean

    var orderWithoutCommissionOnBoardingWasShown: Boolean

    var commissionOnBoardingWasShown: Boolean

    var canShowLocalizationTip: Boolean

    var canShowMeestFreeDeliveryOrdersBanner : Boolean

    var canShowJustinFreeDeliveryBanner : Boolean

    companion object{
        val isAdult = ObservableBoolean(false);
    }
}
