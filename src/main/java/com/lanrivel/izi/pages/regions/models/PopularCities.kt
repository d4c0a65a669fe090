/*
 * One page item holding exactly five popular regions and the flag that the region view model
 * passes in.
 */
package com.lanrivel.izi.pages.regions.models

import com.example.global.datarepository.models.regions.PopularRegion

data class PopularCities(
    val city1: PopularRegion,
    val city2: PopularRegion,
    val city3: PopularRegion,
    val city4: PopularRegion,
    val city5: PopularRegion,
    val showUkraine: Boolean,
)
