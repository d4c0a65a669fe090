/*
 * Declares one callback that receives a clicked region's id and optional name.
 */
package com.lanrivel.izi.pages.regions.presentation.handlers

interface RegionHandler {

    fun onRegionClicked(regionId: Long, regionName: String?)

}
