/*
 * Region data whose id and name read through to regionId and regionName, matching the property
 * names RegionSearchData uses.
 */
package com.example.global.datarepository.models.regions

/**
 * One of the popular regions the region picker offers before anything is typed.
 */
class PopularRegion(
    val regionId: Long,
    val regionName: String,
    val imageUrl: String,
) {
    val id: Long get() = regionId
    val name: String get() = regionName
}
