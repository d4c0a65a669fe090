/*
 * Navigation screen that builds a new DeliverySettingsFragment on every getFragment call, so each
 * navigation gets a fresh instance.
 */
package com.lanrivel.izi.pages.profile.preferences.deliveryoptions

import androidx.fragment.app.Fragment
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.ui.DeliverySettingsFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class DeliverySettingsScreen : AndroidXAppScreen() {

    override fun getFragment(): Fragment {
        return DeliverySettingsFragment()
    }

}
