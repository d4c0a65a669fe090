/*
 * Tab container fragment constructed with the CUSTOM tab tag.
 */
package com.lanrivel.izi.global.navigation

import com.lanrivel.core_components.base.BaseTabContainerFragment

class DeepLinkTabContainer : BaseTabContainerFragment(TabScreenTags.CUSTOM)
