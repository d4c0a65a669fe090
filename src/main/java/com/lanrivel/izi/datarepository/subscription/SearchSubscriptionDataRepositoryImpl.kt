/*
 * Passes every subscription call straight to the remote data source and returns its Result. Add
 * and remove also post true to dataChangedCallback through ifSuccess. Check, list, products and
 * URL post nothing.
 */
package com.lanrivel.izi.datarepository.subscription

import androidx.lifecycle.MutableLiveData

import com.example.global.datarepository.models.SearchSubscriptionListModel
import com.example.global.datarepository.models.SearchSubscriptionProducts
import com.example.global.datarepository.remote.IziRemoteDataSource
import com.example.iziapiclient.models.RequestFilter
import com.example.result.Result
import com.example.result.ifSuccess

class SearchSubscriptionDataRepositoryImpl(
    private val remoteDataSource: IziRemoteDataSource,
): SearchSubscriptionDataRepository {
    /**
     * Exposed as MutableLiveData here but as read-only LiveData through the interface. It starts
     * empty and holds only the last posted value.
     */
    override val dataChangedCallback: MutableLiveData<Any> = MutableLiveData()

    override suspend fun addToSubscription(
        searchTerm: String?,
        categoryId: Int?,
        smartCatId: Int?,
        filters: List<RequestFilter>,
    ): Result<Int> {
        // Arguments go to the remote call unchanged, with nulls included. Because the post goes
        // through ifSuccess, a failed add leaves observers untouched.
        return remoteDataSource
            .addToSubscription(searchTerm, categoryId, smartCatId, filters)
            .ifSuccess { dataChangedCallback.postValue(true) }
    }

    override suspend fun checkSubscription(
        searchTerm: String?,
        categoryId: Int?,
        smartCatId: Int?,
        filters: List<RequestFilter>,
    ): Result<Int> {
        return remoteDataSource.checkSubscription(searchTerm, categoryId, smartCatId, filters)
    }

    override suspend fun removeFromSubscription(id: Int): Result<*> {
        return remoteDataSource
            .removeFromSubscription(id)
            .ifSuccess { dataChangedCallback.postValue(true) }
    }

    /**
     * Page and pageSize are forwarded as given, with no range check here.
     */
    override suspend fun getSubscriptions(page: Int, pageSize: Int): Result<out List<SearchSubscriptionListModel>> {
        return remoteDataSource.getSubscriptions(page, pageSize)
    }

    override suspend fun getSubscriptionProducts(id: Int): Result<SearchSubscriptionProducts> {
        return remoteDataSource.getSubscriptionProducts(id)
    }

    override suspend fun getSubscriptionUrl(id: Int): Result<String> {
        return remoteDataSource.getSubscriptionUrl(id)
    }
}
