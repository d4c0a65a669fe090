/*
 * Declares the saved-search subscription contract: add, check, remove, paged listing, and products
 * and URL by subscription id. Each call returns a Result, and a LiveData signals changes.
 */
package com.lanrivel.izi.datarepository.subscription

import androidx.lifecycle.LiveData

import com.example.global.datarepository.models.SearchSubscriptionListModel
import com.example.global.datarepository.models.SearchSubscriptionProducts
import com.example.iziapiclient.models.RequestFilter
import com.example.result.Result

interface SearchSubscriptionDataRepository {
    /**
     * Typed as Any, so only the fact that something was emitted carries meaning here, not the
     * value.
     */
    val dataChangedCallback: LiveData<Any>

    suspend fun addToSubscription(
        searchTerm: String?,
        categoryId: Int?,
        smartCatId: Int?,
        filters: List<RequestFilter>,
    ): Result<Int>

    suspend fun checkSubscription(
        searchTerm: String?,
        categoryId: Int?,
        smartCatId: Int?,
        filters: List<RequestFilter>,
    ): Result<Int>

    suspend fun removeFromSubscription(id: Int): Result<*>

    suspend fun getSubscriptions(page: Int, pageSize: Int): Result<out List<SearchSubscriptionListModel>>

    suspend fun getSubscriptionProducts(id: Int): Result<SearchSubscriptionProducts>

    suspend fun getSubscriptionUrl(id: Int): Result<String>
}
