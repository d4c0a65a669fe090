/*
 * Backs the profile screen: it exposes the user, a formatted balance and a ban warning, and turns
 * clicks into router navigation. The user and balance come straight from repositories, while the
 * ban warning is refreshed by a coroutine that watches login state. A preferences flag makes the
 * import onboarding event fire once. Handlers that need the user id do nothing while the user
 * LiveData holds no value.
 */
package com.lanrivel.izi.pages.profile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.lanrivel.cardmanagement.container.WalletScreen
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_components.extensions.filterNotNull
import com.lanrivel.feature_reviews_api.ReviewsStarter
import com.lanrivel.feature_teleport_api.TeleportStarter
import com.example.global.extensions.formattedPrice
import com.lanrivel.izi.analytics.ImportStart
import com.lanrivel.izi.authuserapi.AuthUser
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.authuserapi.models.BanWarning
import com.lanrivel.izi.ballance_api.data.BalanceDataRepository
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.izi.pages.profile.preferences.presentation.ui.SettingsFragment
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.result.ifSuccess
import com.tellevik.orders.OrdersScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val router: IziRouter,
    userDataRepository: AuthUserDataRepository,
    private val preferencesDataRepository: PreferencesDataRepository,
    private val balanceDataRepository: BalanceDataRepository,
    val config: Config,
) : BaseViewModel() {

    /**
     * Null users are dropped, so observers only ever receive a non-null user.
     */
    val userLiveData: LiveData<AuthUser> =
        userDataRepository.userFlow.asLiveData().filterNotNull()

    /**
     * Stays None until a fetch succeeds.
     */
    val banWarningState = MutableStateFlow<BanWarning>(BanWarning.None)

    val showImportOnBoardingDialog = SingleLiveEvent<Any>()

    init {
        // The flag is set right after posting, so later instances skip the event even if no view
        // observed it.
        if (preferencesDataRepository.importWasShown.not()) {
            showImportOnBoardingDialog("")
            preferencesDataRepository.importWasShown = true
        }
    }

    /**
     * A non-blank value gets formattedPrice plus the hryvnia sign; a blank value becomes an empty
     * string.
     */
    val userBalance: Flow<String> = balanceDataRepository.balance.map { balance ->
        if (balance.value.isNotBlank()) {
            balance.value.formattedPrice + " ₴"
        } else {
            ""
        }
    }

    init {
        // Reload the ban warning each time the user is logged in
        launch {
            // Every true emission triggers a fetch; a failed fetch or a false emission leaves the
            // previous warning in place.
            userDataRepository.logInState.collect { state ->
                if (state) {
                    userDataRepository.getBanWarningState().ifSuccess {
                        banWarningState.value = it
                    }
                }
            }
        }
    }

    fun onImportClicked() {
        // Analytics is skipped when no user is present, but the import flow still starts.
        userLiveData.value?.let { analyticsEventReceiver.send(ImportStart(it.id)) }
        getKoin().rootScope.get<TeleportStarter>().start(router)
    }

    fun onSettingsClicked() {
        router.navigateTo(
            SettingsFragment.Companion.Screen()
        )
    }

    fun onProfileClicked() {
        // The elvis return exits without navigating when the id is missing.
        router.navigateTo(
            HomeScreens.Seller(userId = userLiveData.value?.id ?: return)
        )
    }

    fun onReviewsClicked(){
        val starter = getKoin().rootScope.get<ReviewsStarter>()
        starter.start(router, userLiveData.value?.id ?: return)
    }

    fun onOrdersClicked() {
        // Uses set rather than navigateTo, unlike the other handlers.
        router.set(OrdersScreen())
    }

    fun onWalletClicked() {
        router.navigateTo(WalletScreen())
    }
}
