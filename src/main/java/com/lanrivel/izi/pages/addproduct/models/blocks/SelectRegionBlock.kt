/*
 * Holds the region chosen for a product. It mirrors the region into an observable display name,
 * which falls back to the blank name, and an observable null flag.
 */
package com.lanrivel.izi.pages.addproduct.models.blocks

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.example.iziapiclient.models.regions.RegionLiteModel

class SelectRegionBlock(
    region: RegionLiteModel? = null,
    private val regionBlankName: String
) {
    /**
     * Setting null shows regionBlankName and sets the null flag to true.
     */
    var region: RegionLiteModel? = region
        set(value) {
            field = value
            observableRegionName.set(
                regionName()
            )
            observableRegionIsNull.set(value == null)
        }

    var observableRegionName = ObservableField<CharSequence>(regionName())
    private fun regionName(): CharSequence =  region?.name?: regionBlankName

    var observableRegionIsNull = ObservableBoolean(region == null)

    fun isDefault(): Boolean {
        return region == null
    }
}
