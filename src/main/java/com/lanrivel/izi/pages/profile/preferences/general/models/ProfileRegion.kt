/*
 * Setting region rewrites name and isDefault together. Bound views then show the region's name, or
 * the placeholder with isDefault true when region is null, and the initial values follow the same
 * rule.
 */
package com.lanrivel.izi.pages.profile.preferences.general.models

import androidx.databinding.ObservableField
import com.example.iziapiclient.models.regions.RegionLiteModel

/**
 * The region row: shows the region's name, or the placeholder while none is chosen.
 */
class ProfileRegion(
    region: RegionLiteModel?,
    private val placeholder: String
) {
    val name = ObservableField(region?.name ?: placeholder)
    val isDefault = ObservableField(region == null)

    var region: RegionLiteModel? = region
        set(value) {
            field = value
            name.set(value?.name ?: placeholder)
            isDefault.set(value == null)
        }
}
