/*
 * Toggles a saved-search subscription for a feed request, mutating the caller's FavoriteSearch in
 * place. With no id, it asks the repository whether a matching subscription exists: a match
 * records its id, while NoSuchSubscriptionException clears the model and creates one, then sends
 * an analytics event and shows a confirmation dialog. With an id, it removes that subscription and
 * clears the model. Every failure goes to sendError.
 */
package com.lanrivel.izi.pages.catalog.logic

import com.lanrivel.core_components.base.ViewModelDataProvider
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.analytics.SearchSave
import com.lanrivel.izi.datarepository.subscription.SearchSubscriptionDataRepository
import com.lanrivel.izi.pages.catalog.favorite.SubscriptionCreatedDialogScreen
import com.lanrivel.izi.pages.catalog.favorite.models.FavoriteSearch
import com.example.core_navigation.cicerone.IziRouter
import com.example.iziapiclient.models.FeedRequest
import com.example.result.ifError
import com.example.result.ifErrorSuspend
import com.example.result.ifSuccess
import evo.company.errors.api.NoSuchSubscriptionException

class FavoriteSearchUseCase(
    private val searchSubscriptionDataRepository: SearchSubscriptionDataRepository,
    private val analyticsEventReceiver: AnalyticsEventReceiver,
    private val dataProvider: ViewModelDataProvider,
) {

    /**
     * The presence of favoriteSearch.id alone picks the path, so the caller must keep that id in
     * step with the server.
     */
    suspend operator fun invoke(
        favoriteSearch: FavoriteSearch,
        request: FeedRequest,
        router: IziRouter,
        sendError: (Throwable) -> Unit,
    ) {
        favoriteSearch.id.let {
            if (it == null) {
                // If a matching subscription already exists, this path only records its id and
                // creates nothing.
                checkSubscription(request, favoriteSearch, router, sendError)
            } else {
                remove(it, favoriteSearch, sendError)
            }
        }
    }

    private suspend fun checkSubscription(
        request: FeedRequest,
        favoriteSearch: FavoriteSearch,
        router: IziRouter,
        sendError: (Throwable) -> Unit
    ) {
        searchSubscriptionDataRepository.checkSubscription(
            searchTerm = request.query,
            // category id 1 is sent as no category
            categoryId = request.categoryId.let {
                // Any other value, such as 5, is passed through unchanged.
                if (it == 1) null else it
            },
            smartCatId = request.smartCategoryId,
            filters = request.filters
        ).ifSuccess {
            favoriteSearch.id = it
        }.ifErrorSuspend {
            // Only this exception leads to creating a subscription; any other error is reported
            // and leaves the model untouched.
            if (it is NoSuchSubscriptionException) {
                // The model is cleared before the add request, so it stays cleared even if the add
                // then fails.
                favoriteSearch.clear()
                add(request, favoriteSearch, router, sendError)
            } else {
                sendError(it)
            }
        }
    }

    private suspend fun add(
        request: FeedRequest,
        favoriteSearch: FavoriteSearch,
        router: IziRouter,
        sendError: (Throwable) -> Unit
    ) {
        searchSubscriptionDataRepository.addToSubscription(
            searchTerm = request.query,
            // category id 1 is sent as no category
            categoryId = request.categoryId.let {
                if (it == 1) null else it
            },
            smartCatId = request.smartCategoryId,
            filters = request.filters
        ).ifSuccess {
            // The new id is stored before the dialog opens.
            favoriteSearch.id = it
            analyticsEventReceiver.send(
                SearchSave(
                    request = request.query,
                    smartCatId = request.smartCategoryId,
                )
            )
            router.showDialog(
                SubscriptionCreatedDialogScreen(
                    subscriptionId = it,
                    dataId = dataProvider.add {
                        favoriteSearch.clear()
                    }
                )
            )
        }.ifError {
            sendError(it)
        }
    }

    private suspend fun remove(
        id: Int,
        favoriteSearch: FavoriteSearch,
        sendError: (Throwable) -> Unit,
    ) {
        searchSubscriptionDataRepository.removeFromSubscription(id = id).ifSuccess {
            // The model is cleared only on success; on error the id is kept, so the next invoke
            // tries the removal again.
            favoriteSearch.clear()
        }.ifError {
            sendError(it)
        }
    }
}
