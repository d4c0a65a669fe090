/*
 * Pushes NotificationSettingsScreen onto the given router with navigateTo. The screen builds a new
 * NotificationSettingsFragment through newInstance each time its fragment is requested.
 */
package com.lanrivel.feature_notifications_impl

import androidx.fragment.app.Fragment
import com.lanrivel.feature_notifications_impl.presentation.ui.NotificationSettingsFragment
import com.lanrivel.notifications_api.NotificationPreferencesStarter
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.core_navigation.cicerone.IziRouter

/**
 * Opens the notification settings (settings, "notifications").
 */
class NotificationScreenStarter : NotificationPreferencesStarter {

    override fun start(router: IziRouter) {
        router.navigateTo(NotificationSettingsScreen())
    }
}

/**
 * The screen is internal, so other modules reach it only through NotificationScreenStarter.
 */
internal class NotificationSettingsScreen : AndroidXAppScreen() {
    override fun getFragment(): Fragment = NotificationSettingsFragment.newInstance()
}
