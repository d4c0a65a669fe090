/*
 * Each tab tag carries the screen that builds its fragment, which it exposes through ScreenTag's
 * screen property.
 */
package com.lanrivel.izi.global.navigation

import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.core_navigation.common.ScreenTag

enum class TabScreenTags(override val screen: AndroidXAppScreen) : ScreenTag {
    HOME_TAB(TabScreens.HomeScreen()),
    FAVORITE_TAB(TabScreens.FavoriteScreen()),
    CHAT_TAB(TabScreens.ChatScreen()),
    PROFILE_TAB(TabScreens.ProfileScreen()),
    /**
     * The DeepLinkTabContainer made by this screen is itself built with CUSTOM.
     */
    CUSTOM(TabScreens.DeepLinkScreen())
}
