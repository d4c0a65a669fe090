package com.lanrivel.izi.pages.homecontainer.presentation.ui

import com.lanrivel.core_components.base.BaseTabContainerFragment
import com.lanrivel.izi.global.navigation.TabScreenTags

/**
 * The home tab's container: its stack starts with the home feed.
 */
class HomeContainerFragment : BaseTabContainerFragment(
    // Waits for HomeFeedFragment and HomeScreens (part 5): rootScreen = HomeScreens.Feed()
    defaultScreenTag = TabScreenTags.HOME_TAB
) {

    companion object {

        /**
         * A getter, so every read builds a new fragment.
         */
        val newInstance: HomeContainerFragment get() = HomeContainerFragment()
    }
}
