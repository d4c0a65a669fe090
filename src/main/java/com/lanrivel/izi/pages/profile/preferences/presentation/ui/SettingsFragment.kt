/*
 * Builds the profile settings screen, whose rows forward clicks to ProfilePreferencesViewModel;
 * the view model gets its router from the parent fragment through Koin. Some rows open dialogs
 * directly instead, and the notifications row hands off to a starter resolved from Koin. The view
 * model's login flag decides which rows show, and its locale sets the language label. The nested
 * Screen lets the navigation layer build the fragment.
 */
package com.lanrivel.izi.pages.profile.preferences.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.profile.preferences.presentation.ProfilePreferencesViewModel
import com.lanrivel.localeapi.Locale
import com.lanrivel.notifications_api.NotificationPreferencesStarter
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.core_navigation.common.RouterProvider
import com.example.global.web.IziWebDialog

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class SettingsFragment : BaseFragment(R.layout.fragment_preferences) {

    /**
     * The status bar colour comes from this delegate, which starts out white.
     */
    private val statusBarColorDelegate = StatusBarDelegate { Colors.WHITE }
    override var statusBarColor: Int by statusBarColorDelegate
    override val needBottomBar: Boolean = false

    private val viewModel: ProfilePreferencesViewModel by lazy {
        // The view model is created on first access, in onViewCreated, and needs the parent
        // fragment to be a RouterProvider; any other parent, or none, makes the cast throw.
        getViewModel<ProfilePreferencesViewModel> { parametersOf((parentFragment as RouterProvider).router) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The info row opens a web dialog on the view model's infoLink, under the tag "INFO".
        requireView().findViewById<View>(R.id.info).onClick { IziWebDialog.newInstance(viewModel.infoLink).show(childFragmentManager, "INFO") }
        requireView().findViewById<View>(R.id.general).onClick { viewModel.onGeneralClicked() }
        requireView().findViewById<View>(R.id.feedback).onClick { viewModel.onFeedbackClicked() }
        requireView().findViewById<View>(R.id.logOut).onClick { viewModel.onLogOutClicked() }
        requireView().findViewById<View>(R.id.deliveryOptions).onClick { viewModel.onDeliveryOptionsClicked() }
        requireView().findViewById<View>(R.id.themeSelect).onClick { viewModel.onThemeSelectClicked() }
        // The starter is fetched from Koin's root scope on each click rather than injected once.
        requireView().findViewById<View>(R.id.notifications).onClick { getKoin().rootScope.get<NotificationPreferencesStarter>().start(iziRouter) }

        // The login flag is read only here, so logging in or out does not update these rows until
        // the view is recreated.
        requireView().findViewById<View>(R.id.logOut).setVisibility(viewModel.isUserLoggedIn)
        requireView().findViewById<View>(R.id.general).setVisibility(viewModel.isUserLoggedIn)
        requireView().findViewById<View>(R.id.deliveryOptions).setVisibility(viewModel.isUserLoggedIn)
        requireView().findViewById<View>(R.id.notifications).setVisibility(viewModel.isUserLoggedIn)

        requireView().findViewById<View>(R.id.language).onClick { LocaleSelectDialog.newInstance().show(childFragmentManager, "Locale") }
        // Any locale other than RUSSIAN shows the Ukrainian label, e.g. a third locale would still
        // read as Ukrainian.
        requireView().findViewById<TextView>(R.id.currentLanguage).setText(if (viewModel.currentLocale == Locale.RUSSIAN) R.string.russian else R.string.ukrainian)

        requireView().findViewById<View>(R.id.back).onClick { viewModel.onBackClicked() }
        requireView().findViewById<TextView>(R.id.toolbarText).text = getString(R.string.preferences)
        requireView().findViewById<TextView>(R.id.version).text = "\uD83E\uDD18Version \u2013 1.14.4"
    }

    companion object {
        /**
         * Each getFragment call creates a new SettingsFragment with no arguments.
         */
        class Screen : AndroidXAppScreen() {
            override fun getFragment(): Fragment = SettingsFragment()
        }
    }
}
