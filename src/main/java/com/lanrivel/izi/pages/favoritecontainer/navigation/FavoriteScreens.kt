/*
 * Holds the favorites screen. Favorites builds one FavoritesFragment when the screen object is
 * created and returns that same instance on every getFragment call.
 */
package com.lanrivel.izi.pages.favoritecontainer.navigation

import androidx.fragment.app.Fragment

import com.lanrivel.izi.pages.favorites.presentation.ui.FavoritesFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class FavoriteScreens {

    class Favorites : AndroidXAppScreen() {
        override fun getFragment(): Fragment = fragment
        private val fragment: Fragment = FavoritesFragment()
    }
}
