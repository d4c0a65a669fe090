/*
 * Builds the profile preferences screen by wiring each row of the inflated layout to an action,
 * either on the view model or through a dialog or Koin-resolved starter. The view model is created
 * with the router of the parent fragment, so this fragment only works when its parent implements
 * RouterProvider. The rows for log-out, general, cards, delivery and notifications are shown only
 * when the user is logged in, while info, feedback, theme and language rows stay visible. Language
 * and version labels are filled once when the view is created.
 */
package com.lanrivel.izi.pages.profile.preferences.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProfilePreferencesFragment : BaseFragment(R.layout.fragment_preferences) {

    override var statusBarColor: Int by StatusBarDelegate { Colors.WHITE }

    override val needBottomBar = false

    private val viewModel: ProfilePreferencesViewModel by viewModel {
        // The cast runs on the first access to viewModel, which is the logged-in check during
        // onViewCreated, so a parent that is not a RouterProvider throws a ClassCastException
        // there.
        parametersOf((parentFragment as RouterProvider).router)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<LinearLayout>(R.id.info).onClick {
            // infoLink is read at click time, and the dialog is attached to the child fragment
            // manager under the tag INFO.
            IziWebDialog.newInstance(viewModel.infoLink).show(childFragmentManager, "INFO")
        }

        val generalView = view.findViewById<LinearLayout>(R.id.general).apply {
            onClick { viewModel.onGeneralClicked() }
        }

        view.findViewById<LinearLayout>(R.id.feedback).apply {
            onClick { viewModel.onFeedbackClicked() }
        }

        val logOutView = view.findViewById<LinearLayout>(R.id.logOut).apply {
            onClick { viewModel.onLogOutClicked() }
        }

        val paymentCardsView = view.findViewById<LinearLayout>(R.id.cards).apply {
            onClick { viewModel.onPaymentCardsClicked() }
        }

        val deliveryOptionsView = view.findViewById<LinearLayout>(R.id.deliveryOptions).apply {
            onClick { viewModel.onDeliveryOptionsClicked() }
        }

        view.findViewById<LinearLayout>(R.id.themeSelect).onClick {
            viewModel.onThemeSelectClicked()
        }

        val notificationView = view.findViewById<LinearLayout>(R.id.notifications).apply {
            onClick {
                // The starter is looked up from the Koin root scope on every click instead of
                // being held in a field.
                getKoin().rootScope.get<NotificationPreferencesStarter>().start(iziRouter)
            }
        }

        // Account-related entries are only shown to logged-in users
        logOutView.setVisibility(viewModel.isUserLoggedIn)
        generalView.setVisibility(viewModel.isUserLoggedIn)
        paymentCardsView.setVisibility(viewModel.isUserLoggedIn)
        deliveryOptionsView.setVisibility(viewModel.isUserLoggedIn)
        notificationView.setVisibility(viewModel.isUserLoggedIn)

        view.findViewById<LinearLayout>(R.id.language).onClick {
            LocaleSelectDialog
                .newInstance()
                .show(childFragmentManager, "Locale")
        }

        // Any locale other than Locale.RUSSIAN shows the Ukrainian label, and the text is not
        // refreshed when the locale dialog closes.
        view.findViewById<TextView>(R.id.currentLanguage).setText(
            if (viewModel.currentLocale == Locale.RUSSIAN) R.string.russian else R.string.ukrainian
        )

        view.findViewById<ImageView>(R.id.back).apply {
            onClick { viewModel.onBackClicked() }
        }

        view.findViewById<TextView>(R.id.toolbarText).apply {
            text = this@ProfilePreferencesFragment.getString(R.string.preferences)
        }

        view.findViewById<TextView>(R.id.version).apply {
            text = "\uD83E\uDD18Version – 1.4.2"
        }
    }

    companion object {
        /**
         * Navigation entry for this page, where each getFragment call returns a new fragment
         * instance.
         */
        class Screen : AndroidXAppScreen() {
            override fun getFragment(): Fragment = ProfilePreferencesFragment()
        }
    }
}
