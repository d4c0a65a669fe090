/*
 * Tab container tagged FAVORITE_TAB whose root is the Favorites screen. The newInstance getter
 * builds a new container fragment on every access rather than caching one.
 */
package com.lanrivel.izi.pages.favoritecontainer.presentation.ui

import com.lanrivel.core_components.base.BaseTabContainerFragment
import com.lanrivel.izi.global.navigation.TabScreenTags
import com.lanrivel.izi.pages.favoritecontainer.navigation.FavoriteScreens

class FavoritesContainerFragment : BaseTabContainerFragment(
    defaultScreenTag = TabScreenTags.FAVORITE_TAB, rootScreen = FavoriteScreens.Favorites()
) {

    companion object {

        val newInstance: FavoritesContainerFragment get() = FavoritesContainerFragment()
    }
}
