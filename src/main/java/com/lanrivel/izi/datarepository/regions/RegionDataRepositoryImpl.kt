/*
 * Serves region data from two sources: a fixed list of popular regions built in code, and name
 * searches sent to the remote data source. The chosen region lives in one LiveData that setRegion
 * writes and that callers observe. Nothing in this class reads that value back, so the selection
 * only reaches code that observes selectedRegion.
 */
package com.lanrivel.izi.datarepository.regions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanrivel.localeapi.SimpleLocalizedModel
import com.example.global.datarepository.models.regions.PopularRegion
import com.example.global.datarepository.models.regions.RegionSearchData
import com.example.global.datarepository.models.regions.RegionSearchResult
import com.example.global.datarepository.remote.IziRemoteDataSource
import com.example.global.remoteassets.RemoteAssets
import com.example.iziapiclient.models.regions.RegionLiteModel
import com.example.logger.Logger
import com.example.result.Success
import com.example.result.map

class RegionDataRepositoryImpl(private val iziRemoteDataSource: IziRemoteDataSource): RegionDataRepository {
    /**
     * Created as a MutableLiveData with no initial value, so observers receive nothing until the
     * first setRegion call. The public type is read-only, so setRegion casts it back in order to
     * write.
     */
    override val selectedRegion: LiveData<RegionLiteModel> = MutableLiveData()


    companion object {
        // Builds a new list on every call, so each localizedName and image URL is read again each
        // time getPopular runs. Each id is given as a Long to the model and as an Int to the image
        // lookup.
        private fun getPopularRegions(): List<PopularRegion> =
            listOf(
                PopularRegion(
                    regionId = 194L,
                    regionName = SimpleLocalizedModel("Вся Украина", "Вся Україна").localizedName,
                    imageUrl = RemoteAssets.getUrlForRegionImage(194),
                ),
                PopularRegion(
                    regionId = 194009L,
                    regionName = SimpleLocalizedModel("Киев", "Київ").localizedName,
                    imageUrl = RemoteAssets.getUrlForRegionImage(194009),
                ),
                PopularRegion(
                    regionId = 194003000L,
                    regionName = SimpleLocalizedModel("Днепр", "Дніпро").localizedName,
                    imageUrl = RemoteAssets.getUrlForRegionImage(194003000),
                ),
                PopularRegion(
                    regionId = 194015001L,
                    regionName = SimpleLocalizedModel("Одесса", "Одесса").localizedName,
                    imageUrl = RemoteAssets.getUrlForRegionImage(194015001),
                ),
                PopularRegion(
                    regionId = 194020000L,
                    regionName = SimpleLocalizedModel("Харьков", "Харків").localizedName,
                    imageUrl = RemoteAssets.getUrlForRegionImage(194020000),
                ),
            )
    }

    override suspend fun getPopular(): List<PopularRegion> {
        return getPopularRegions()
    }

    override suspend fun find(name: String): List<RegionSearchResult> {
        Logger.debug("SPANNED_STRING_FIND", name)
        // A failed request yields an empty list
        return iziRemoteDataSource
            .getRegions(name)
            .map { data ->
                data.map { RegionSearchResult(RegionSearchData(it.id, it.name, it.hint), name) }
            }
            .let { if (it is Success) it.value else emptyList() }
    }

    /**
     * postValue may be called off the main thread and delivers the value later, so two quick calls
     * can leave observers seeing only the second.
     */
    override suspend fun setRegion(region: RegionLiteModel) {
        (selectedRegion as MutableLiveData).postValue(region)
    }
}
