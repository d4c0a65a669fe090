/*
 * Bottom sheet with the dark theme promo. When its view is created, it marks the on-boarding as
 * done and wires the close, later and try-now actions. It also reports the current app theme to
 * analytics. Each get call resolves its dependency from Koin at that point, so all of them must be
 * registered before the view is created.
 */
package com.lanrivel.dark_theme_impl.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_components.base.BaseActivity
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.dark_theme_api.ThemeDataRepository
import com.lanrivel.dark_theme_api.ThemeSettingsStarter
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.analytics.ApplicationTheme
import com.example.core_navigation.common.RouterProvider
import com.example.dark_theme_impl.R
import com.example.views.SimplePrimaryButton

import org.koin.android.ext.android.get

/**
 * Fragment to display Dark Theme promo and let user open
 * the theme settings via [ThemeSettingsStarter]
 */
class DarkThemeOnBoardingFragment :
        ExpandedBottomSheetDialogFragment(R.layout.fragment_dark_theme_on_boarding, backgroundColor = Colors.WHITE) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs as soon as the view exists and before any button is pressed, so
        // stopShowingBoarding is called whatever the user picks, including a plain dismiss.
        get<ThemeDataRepository>().stopShowingBoarding()

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
        requireView().findViewById<TextView>(R.id.later).setOnClickListener { dismiss() }
        requireView().findViewById<SimplePrimaryButton>(R.id.try_now).setOnClickListener {
            // Requires the host to be a BaseActivity whose current fragment implements
            // RouterProvider. The settings screen is opened on that fragment's router, not on this
            // dialog.
            val router = ((activity as? BaseActivity)?.currentFragment as RouterProvider).router
            get<ThemeSettingsStarter>().start(router)
            dismiss()
        }
        // 2 = dark theme, 1 = light theme
        get<AnalyticsEventReceiver>().send(
                ApplicationTheme(
                        if (get<ContextProxy>().isInDarkMode()) {
                            2
                        } else {
                            1
                        }
                ))
    }
}
