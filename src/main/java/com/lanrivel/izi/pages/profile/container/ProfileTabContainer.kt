/*
 * Container for the profile tab: it is tagged TabScreenTags.PROFILE_TAB and opens ProfileScreen as
 * its first screen.
 */
package com.lanrivel.izi.pages.profile.container

import com.lanrivel.core_components.base.BaseTabContainerFragment
import com.lanrivel.izi.global.navigation.TabScreenTags
import com.lanrivel.izi.pages.profile.ProfileScreen

class ProfileTabContainer : BaseTabContainerFragment(
    stubTag = TabScreenTags.PROFILE_TAB,
    initScreen = ProfileScreen()
)
