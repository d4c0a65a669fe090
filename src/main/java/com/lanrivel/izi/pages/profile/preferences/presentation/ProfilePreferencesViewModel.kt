/*
 * Backs the profile preferences screen. It exposes the login state, the current locale and an info
 * link for display, and turns each click into a single router call that either leaves the screen
 * or opens a destination screen.
 */
package com.lanrivel.izi.pages.profile.preferences.presentation

import com.lanrivel.cardmanagement.container.WalletScreen
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.DeliverySettingsScreen
import com.lanrivel.izi.pages.profile.preferences.feedback.presentation.ui.ProfileFeedbackFragment
import com.lanrivel.izi.pages.profile.preferences.general.presentation.ui.GeneralInfoFragment
import com.lanrivel.izi.pages.theme.ThemeScreen
import com.lanrivel.localeapi.Locale
import com.lanrivel.localeapi.LocaleHelper
import com.example.core_navigation.cicerone.IziRouter

class ProfilePreferencesViewModel(
    private val router: IziRouter,
    private val linkHelper: LinkHelper,
    private val userDataRepository: AuthUserDataRepository,
    private val localeHelper: LocaleHelper
) : BaseViewModel() {

    // Captured once when the view model is created
    val isUserLoggedIn: Boolean = userDataRepository.loggedIn

    /**
     * Read through the helper on every access, so it shows a locale changed from the locale
     * dialog.
     */
    val currentLocale: Locale
        get() = localeHelper.currentLocale

    val infoLink: String
        get() = linkHelper.info

    /**
     * Leaves the screen and then calls logOut; isUserLoggedIn keeps the value captured at
     * creation, because nothing here refreshes it.
     */
    fun onLogOutClicked() {
        router.exit()
        userDataRepository.logOut()
    }

    fun onBackClicked() {
        router.exit()
    }

    /**
     * Each handler below builds a new screen object on every click and passes it to navigateTo.
     */
    fun onGeneralClicked() {
        router.navigateTo(GeneralInfoFragment.Companion.Screen())
    }

    fun onFeedbackClicked() {
        router.navigateTo(ProfileFeedbackFragment.Companion.Screen())
    }

    fun onDeliveryOptionsClicked() {
        router.navigateTo(DeliverySettingsScreen())
    }

    fun onPaymentCardsClicked() {
        router.navigateTo(WalletScreen())
    }

    fun onThemeSelectClicked() {
        router.navigateTo(ThemeScreen())
    }
}
