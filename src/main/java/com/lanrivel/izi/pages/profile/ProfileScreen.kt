/*
 * Navigation screen that gives the router a new ProfileFragment on each getFragment call.
 */
package com.lanrivel.izi.pages.profile

import androidx.fragment.app.Fragment
import com.lanrivel.izi.pages.profile.presentation.ui.ProfileFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class ProfileScreen : AndroidXAppScreen() {

    override fun getFragment(): Fragment {
        return ProfileFragment()
    }
}
