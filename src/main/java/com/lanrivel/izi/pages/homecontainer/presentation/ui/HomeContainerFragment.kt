/*
 * Configures the tab container base with the home tab's tag and with the Feed screen as the root
 * of its stack.
 */
package com.lanrivel.izi.pages.homecontainer.presentation.ui

import com.lanrivel.core_components.base.BaseTabContainerFragment
import com.lanrivel.izi.global.navigation.TabScreenTags
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens

/**
 * The home tab's container: its stack starts with the home feed.
 */
class HomeContainerFragment : BaseTabContainerFragment(
    defaultScreenTag = TabScreenTags.HOME_TAB,
    rootScreen = HomeScreens.Feed()
) {

    companion object {

        /**
         * A getter, so every read builds a new fragment.
         */
        val newInstance: HomeContainerFragment get() = HomeContainerFragment()
    }
}
