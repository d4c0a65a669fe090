/*
 * Navigation screen that opens the fast-login fragment, passing along the optional data id it was
 * built with.
 */
package com.example.auth.fastauth

import androidx.fragment.app.Fragment

import com.example.auth.fastauth.presentation.ui.FastLoginFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class FastLoginScreen(
    private val dataId: String?,
) : AndroidXAppScreen() {
    override fun getFragment(): Fragment {
        return FastLoginFragment.newInstance(dataId)
    }
}
