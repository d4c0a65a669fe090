/*
 * Shows the user's saved search subscriptions as a paged list and loads product previews for each
 * one. The paging factory asks getItems for pages of five. Each item it returns is sent through a
 * channel to a loop in init, which loads products for one subscription at a time. refresh clears
 * the factory and invalidates the data source. Repository change events and login-state changes
 * both call it, but events caused by a local removal are skipped through a counter.
 */
package com.lanrivel.izi.pages.favorites.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagedList
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_components.extensions.skipIfValueNotNull
import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.core_pagination.PagingHelper
import com.lanrivel.feature_search_api.SearchStarter
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.subscription.SearchSubscriptionDataRepository
import com.lanrivel.izi.pages.catalog.presentation.data.CatalogScreenData
import com.lanrivel.izi.pages.favorites.search.data.SubscribedSearchDataSourceFactory
import com.lanrivel.izi.pages.favorites.search.handlers.SubscribedSearchHandler
import com.lanrivel.izi.pages.favorites.search.models.SubscribedSearchUIModel
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.example.core_navigation.cicerone.IziRouter
import com.example.result.Result
import com.example.result.Success
import com.example.result.ifError
import com.example.result.ifSuccess
import com.example.result.map
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

class FavoriteSearchViewModel(
    private val router: IziRouter,
    private val searchStarter: SearchStarter,
    private val userDataRepository: AuthUserDataRepository,
    private val subscriptionDataRepository: SearchSubscriptionDataRepository,
) : BaseViewModel(), SubscribedSearchHandler {

    val listEnding = ListEnding()

    var isNetworkError = false

    private val dataSourceFactory = SubscribedSearchDataSourceFactory(
        listEnding,
        {
            // The lambda reads showNetworkError only when the factory invokes it, not while the
            // factory is being built.
            showNetworkError.invoke(true)
        },
        ::getItems
    )
    /**
     * The page size of 5 matches the count that getItems asks the repository for.
     */
    val pageList: LiveData<PagedList<Any>> by lazy {
        PagingHelper.getLivePagedList(
            dataSourceFactory,
            PagingHelper.getConfig(pageSize = 5)
        )
    }

    /**
     * A Channel built with no arguments is a rendezvous channel, so each send suspends until the
     * loop in init receives the item.
     */
    private val subscriptionsChannel = Channel<SubscribedSearchUIModel>()

    val showNetworkError = SingleLiveEvent<Boolean>()

    // Number of data-changed notifications to skip because the list was already updated locally
    private var refreshCountToPass = 0

    init {
        // Product info is loaded one subscription at a time, spaced out by a short delay
        launch {
            for (subscription in subscriptionsChannel) {
                loadProductsFor(subscription)
                // Because of this pause and the one-at-a-time loop, ten subscriptions have their
                // product requests spread over about three seconds.
                delay(300)
            }
        }

        // The handler waits briefly and then either uses up one skip or refreshes. For example,
        // after a successful remove the counter is 1, so the next change event drops it to 0
        // without a refresh, and the event after that refreshes.
        observe(subscriptionDataRepository.dataChangedCallback) {
            launch {
                delay(50)
                if (refreshCountToPass > 0) {
                    refreshCountToPass -= 1
                } else {
                    refresh()
                }
            }
        }
        observe(
            userDataRepository.logInState.asLiveData().skipIfValueNotNull(1)
        ) {
            // Refreshing after a login change lets getItems re-check loggedIn and either load the
            // pages or return an empty list.
            refresh()
        }
    }

    override fun open(id: Int) {
        launch {
            handleErrors(
                subscriptionDataRepository.getSubscriptionUrl(id).ifSuccess {
                    // A blank URL gives no navigation and no error.
                    if (it.isNotBlank()) {
                        router.navigateTo(
                            HomeScreens.Catalog(
                                CatalogScreenData(
                                    smartCatId = it.smartCatId,
                                    subscriptionId = id
                                )
                            )
                        )
                    }
                }
            )
        }
    }

    override fun remove(id: Int) {
        launch {
            subscriptionDataRepository.removeFromSubscription(id)
                .ifSuccess {
                    // The repository will report this removal as a data change, and the local
                    // removal below already shows it, so one refresh is skipped.
                    refreshCountToPass += 1
                    dataSourceFactory.removeFirst {
                        it is SubscribedSearchUIModel && it.id == id
                    }
                    pageList.value?.dataSource?.invalidate()
                }
                .ifError {
                    sendError(it)
                }
        }
    }

    fun refresh() {
        dataSourceFactory.clear()
        pageList.value?.dataSource?.invalidate()
    }

    fun onSearchClicked() {
        searchStarter.search(router)
    }

    private suspend fun getItems(page: Int): Result<List<SubscribedSearchUIModel>> {
        return if (userDataRepository.loggedIn) {
            subscriptionDataRepository.getSubscriptions(page, 5)
                .map { items ->
                    items.map {
                        SubscribedSearchUIModel(
                            it.id,
                            it.title,
                            it.status,
                            it.filters
                        )
                    }
                }
                .ifSuccess {
                    // The sends run in their own coroutine because each send waits for the loop,
                    // and the page result must not wait for that.
                    launch {
                        it.forEach { item -> subscriptionsChannel.send(item) }
                    }
                }
        } else {
            Success(listOf())
        }
    }

    private fun loadProductsFor(subscription: SubscribedSearchUIModel) {
        launch {
            subscriptionDataRepository.getSubscriptionProducts(subscription.id).ifSuccess {
                // This changes the model in place and does not invalidate the list.
                subscription.apply {
                    count = it.total
                    productPhotos = it.images
                }
            }
        }
    }

    /**
     * For example, "x/sc-42-shoes" gives 42. If "sc-" is missing, the whole string is used, and
     * toInt throws when the text before the next dash is not an integer.
     */
    private val String.smartCatId: Int
        get() = substringAfter("sc-").substringBefore("-").toInt()
}
