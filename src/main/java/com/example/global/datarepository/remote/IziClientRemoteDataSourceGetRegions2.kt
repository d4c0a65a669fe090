/*
 * Converts a regions response into the list of region search data by leaving all the work to the
 * response's getSearchData.
 */
package com.example.global.datarepository.remote

import com.example.global.datarepository.models.regions.RegionSearchData
import com.example.iziapiclient.models.regions.RegionsResponse

internal object IziClientRemoteDataSourceGetRegions2 : (RegionsResponse) -> List<RegionSearchData> {
    override fun invoke(regions: RegionsResponse): List<RegionSearchData> = regions.getSearchData()
}
