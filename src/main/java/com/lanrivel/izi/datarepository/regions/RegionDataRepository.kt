/*
 * Declares the region contract: a list of popular regions, a search by name, and a selected region
 * that setRegion updates and that callers observe as LiveData.
 */
package com.lanrivel.izi.datarepository.regions

import androidx.lifecycle.LiveData

import com.example.global.datarepository.models.regions.PopularRegion
import com.example.global.datarepository.models.regions.RegionSearchResult
import com.example.iziapiclient.models.regions.RegionLiteModel

interface RegionDataRepository {
    val selectedRegion: LiveData<RegionLiteModel>

    suspend fun getPopular(): List<PopularRegion>

    suspend fun find(name: String): List<RegionSearchResult>

    suspend fun setRegion(region: RegionLiteModel)
}
