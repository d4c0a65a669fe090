/*
 * Holds the catalog's region as a dropdown filter. Every change of the region recomputes the shown
 * value and the default flag.
 */
package com.lanrivel.izi.pages.catalog.filters.models

import com.example.global.datarepository.models.filters.DropdownFilter
import com.example.global.datarepository.models.filters.Filter
import com.example.iziapiclient.models.regions.RegionLiteModel

/**
 * The region the catalog is narrowed to; the default is all of Ukraine.
 */
class RegionFilter(
    region: RegionLiteModel,
    title: String,
) : DropdownFilter(ID, title, 0) {

    /**
     * The setter keeps isDefault and value in step with the region.
     */
    var region: RegionLiteModel = region
        set(value) {
            field = value
            refresh()
        }

    /**
     * The initial assignment bypasses the setter, so refresh runs once here.
     */
    init {
        refresh()
    }

    private fun refresh() {
        isDefault.set(region.id == DefFilters.region.id)
        value = region.name
    }

    /**
     * The copy shares this filter's region object.
     */
    override fun copy(): Filter = RegionFilter(region, title)

    /**
     * Goes through the setter, so isDefault becomes true.
     */
    override fun clear() {
        region = DefFilters.region
    }

    companion object {
        const val ID = "region"
    }
}
