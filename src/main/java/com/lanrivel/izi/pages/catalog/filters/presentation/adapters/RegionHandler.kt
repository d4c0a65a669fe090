/*
 * Declares two region callbacks: one receives a clicked RegionLiteModel, the other takes no
 * argument.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.adapters

import com.example.iziapiclient.models.regions.RegionLiteModel

interface RegionHandler {
    fun onRegionClicked(region: RegionLiteModel)
    fun onRegionCleared()
}
