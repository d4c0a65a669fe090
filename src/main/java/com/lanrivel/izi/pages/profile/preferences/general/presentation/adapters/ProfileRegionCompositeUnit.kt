/*
 * Shows ProfileRegion items with the item_profile_region layout and hands user interaction to the
 * RegionHandler passed in. It overrides no binding action of its own.
 */
package com.lanrivel.izi.pages.profile.preferences.general.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.RegionHandler
import com.lanrivel.izi.pages.profile.preferences.general.models.ProfileRegion

class ProfileRegionCompositeUnit(
    override val handler: RegionHandler
) : CompositeUnit {
    override val clazz: Class<*> = ProfileRegion::class.java
    override val layoutId: Int = R.layout.item_profile_region
}
