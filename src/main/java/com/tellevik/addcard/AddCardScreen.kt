/*
 * Navigation screen that builds a new AddCardFragment each time its fragment is requested.
 */
package com.tellevik.addcard

import androidx.fragment.app.Fragment

import com.example.core_navigation.cicerone.AndroidXAppScreen

class AddCardScreen : AndroidXAppScreen() {
    override fun getFragment(): Fragment = AddCardFragment.newInstance()
}
