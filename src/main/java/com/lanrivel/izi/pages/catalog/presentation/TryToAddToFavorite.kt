/*
 * Runs favoriteSearchUseCase with the view model's favoriteSearch, the request and router,
 * reporting any thrown error through sendError.
 */
package com.lanrivel.izi.pages.catalog.presentation

import com.example.iziapiclient.models.FeedRequest

internal suspend fun CatalogViewModel.tryToAddToFavorite(request: FeedRequest) =
    favoriteSearchUseCase(
        favoriteSearch, request, router
    ) { throwable ->
        sendError(throwable)
    }
