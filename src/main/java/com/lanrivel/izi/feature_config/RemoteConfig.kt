/*
 * Serves feature flags and commission defaults from two sources: boolean flags read live from
 * Firebase Remote Config, and commission info fetched through a GraphQL site-config query and kept
 * in shared preferences. Construction starts both. initRemoteConfig configures Firebase and
 * triggers a fetch, and the init block launches a background query that overwrites the stored
 * commission info on success. Until these finish, getters return the last activated Firebase
 * values and the stored or default CommissionInfo.
 */
package com.lanrivel.izi.feature_config

import android.content.SharedPreferences
import com.apollographql.apollo.ApolloClient
import com.lanrivel.core_components.delegates.sharedprefs.NotNullTypedSharedPreferencesDelegate
import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.core_remote.getResponse
import com.lanrivel.core_remote.retryIOResult
import com.lanrivel.graph_schema.SiteConfigQuery
import com.lanrivel.izi.feature_config_api.CommissionInfo
import com.lanrivel.izi.feature_config_api.Config
import com.example.result.ifSuccess
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Measured in seconds, so 30 * 60 = 1800 lets Firebase reuse cached values for up to 30 minutes
 * between fetches.
 */
private const val FETCH_INTERVAL = 30 * 60L
private const val RETRY_COUNT = 5

private const val CAN_SHOW_IN_APP_REVIEW_AFTER_CHECKOUT =
    "can_show_in_app_review_after_checkout"
private const val CAN_SHOW_IN_APP_REVIEW_ON_GOOD_REVIEW =
    "can_show_in_app_review_on_good_review"

private const val CAN_SHOW_PROMO_CHECKOUT_AFTER_ACTIVATION =
    "can_show_promote_after_update_product_android"

private const val SHOW_DEALS = "show_deals"

private const val CAN_SHOW_JUSTIN_NEW_PRICES = "can_show_justin_new_prices"
private const val SHOW_MEEST_FREE_DELIVERY_BANNER = "show_meest_free_delivery_banner"
private const val SHOW_JUSTIN_FREE_DELIVERY_BANNER = "show_justin_free_delivery_banner"

class RemoteConfig(
    private val apolloClient: ApolloClient,
    override val on401Handler: On401Handler,
    sharedPreferences: SharedPreferences
) : BaseApiClient(), Config {

    /**
     * Declared before the init block, so it is set up before the background query starts.
     */
    private val remoteConfig = initRemoteConfig()

    /**
     * Values are stored in shared preferences, so a value saved on an earlier launch persists;
     * CommissionInfo.DEFAULT is returned when nothing is stored.
     */
    override var defaultCommissionInfo: CommissionInfo by NotNullTypedSharedPreferencesDelegate(
        sharedPreferences,
        CommissionInfo::class.java,
        CommissionInfo.DEFAULT
    )

    /**
     * Like the getters below, this reads the currently activated value on each call, so results
     * change once a later fetch activates; an absent key reads as false.
     */
    override val canShowInAppReviewAfterCheckout: Boolean
        get() = remoteConfig.getBoolean(CAN_SHOW_IN_APP_REVIEW_AFTER_CHECKOUT)

    override val canShowInAppReviewOnGoodReview: Boolean
        get() = remoteConfig.getBoolean(CAN_SHOW_IN_APP_REVIEW_ON_GOOD_REVIEW)

    override val canShowPromoCheckoutAfterActivation: Boolean
        get() = remoteConfig.getBoolean(CAN_SHOW_PROMO_CHECKOUT_AFTER_ACTIVATION)

    override val canShowJustinNewPrices: Boolean
        get() = remoteConfig.getBoolean(CAN_SHOW_JUSTIN_NEW_PRICES)

    override val showDeals: Boolean
        get() = remoteConfig.getBoolean(SHOW_DEALS)

    override val showMeestFreeDelivery: Boolean
        get() = remoteConfig.getBoolean(SHOW_MEEST_FREE_DELIVERY_BANNER)

    override val showJustinFreeDelivery: Boolean
        get() = remoteConfig.getBoolean(SHOW_JUSTIN_FREE_DELIVERY_BANNER)

    init {
        // Fetch the site commission settings and cache them as the default commission info
        GlobalScope.launch {
            // Only a success result from retryIOResult reaches ifSuccess.
            retryIOResult(3) {
                apolloClient.getResponse(SiteConfigQuery())
            }.ifSuccess {
                // Null fields become empty strings, and a trailing ".00" is dropped, e.g. "15.00"
                // becomes "15" while "15.50" stays.
                defaultCommissionInfo = CommissionInfo(
                    it.siteConfig.defaultCommissionPercentage ?: "",
                    (it.siteConfig.minCommissionLocal ?: "").removeSuffix(".00"),
                    (it.siteConfig.maxCommissionLocal ?: "").removeSuffix(".00")
                )
            }
        }
    }

    private fun initRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = FETCH_INTERVAL
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Not awaited, so this returns before fetched values are active.
        remoteConfig.fetchAndActivate()
        return remoteConfig
    }
}
