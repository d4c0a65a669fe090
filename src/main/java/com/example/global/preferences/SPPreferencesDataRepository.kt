/*
 * Keeps app-wide boolean flags in SharedPreferences. Each property reads and writes its own entry
 * through NotNullSharedPreferencesDelegate, and falls back to the given default when nothing is
 * stored. The adult flag also feeds a shared holder on PreferencesDataRepository: construction
 * seeds it from storage, and the delegate callback sets it again on each assignment.
 */
package com.example.global.preferences

import android.content.SharedPreferences
import com.lanrivel.core_components.delegates.sharedprefs.NotNullSharedPreferencesDelegate
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.global.extensions.getBooleanSafe

/**
 * The delegate writes under this key and the init block reads under it, so the two must stay
 * identical.
 */
private const val IS_ADULT = "isAdult"

class SPPreferencesDataRepository(
    sharedPreferences: SharedPreferences,
) : PreferencesDataRepository {

    // Mirrors every change into the shared observable flag on the companion
    override var isAdult: Boolean by NotNullSharedPreferencesDelegate(
            sharedPreferences, false, IS_ADULT
    ) {
        PreferencesDataRepository.isAdult.set(it)
    }
    /**
     * Unlike isAdult, these properties pass no key, so the delegate decides which key each one
     * uses.
     */
    override var wasOnProductCard: Boolean by NotNullSharedPreferencesDelegate(sharedPreferences, false)
    override var importWasShown: Boolean by NotNullSharedPreferencesDelegate(sharedPreferences, false)
    override var canShowCommissionBanner: Boolean by NotNullSharedPreferencesDelegate(sharedPreferences, true)
    override var areNotificationsEnabled: Boolean by NotNullSharedPreferencesDelegate(sharedPreferences, true)
    override var orderWithCommissionOnBoardingWasShown: Boolean by NotNullSharedPreferencesDelegate(sharedPreferences, false)
    override var orderWithoutCommissionOnBoardingWasShown: Boolean by NotNullSharedPreferencesDelegate(sharedPreferences, false)
    override var codWithPrepaymentOnBoardingWasShown: Boolean by NotNullSharedPreferencesDelegate(sharedPreferences, false)
    override var commissionOnBoardingWasShown: Boolean by NotNullSharedPreferencesDelegate(sharedPreferences, false)
    override var balanceOnBoardingWasShown: Boolean by NotNullSharedPreferencesDelegate(sharedPreferences, false)
    override var canShowLocalizationTip: Boolean by NotNullSharedPreferencesDelegate(sharedPreferences, true)
    override var canShowDealsInfo: Boolean by NotNullSharedPreferencesDelegate(sharedPreferences, true)
    override var canShowDealsBanner: Boolean by NotNullSharedPreferencesDelegate(sharedPreferences, true)
    override var canShowMeestFreeDeliveryOrdersBanner: Boolean by NotNullSharedPreferencesDelegate(sharedPreferences, true)
    override var canShowJustinFreeDeliveryBanner: Boolean by NotNullSharedPreferencesDelegate(sharedPreferences, true)

    init {
        // Sets the shared flag from the stored value at construction, with false when no value is
        // stored.
        PreferencesDataRepository.isAdult.set(sharedPreferences.getBooleanSafe(IS_ADULT, false))
    }
}
