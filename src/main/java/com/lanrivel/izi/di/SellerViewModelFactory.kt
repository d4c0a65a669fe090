/*
 * Builds a SellerViewModel from three caller-passed values (a router, an optional seller and an
 * optional user id) plus a reviews starter and a product feed repository taken from scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_reviews_api.ReviewsStarter
import com.lanrivel.izi.datarepository.ads.ProductFeedDataRepository
import com.lanrivel.izi.pages.user.seller.presentation.SellerViewModel
import com.lanrivel.userapi.User
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both seller and userId are nullable, so the caller may pass null for either, keeping the order
 * router, seller, userId.
 */
internal val SellerViewModelFactory:
        Scope.(DefinitionParameters) -> SellerViewModel = { params ->

    val (
        router: IziRouter,
        seller: User?,
        userId: Int?,
    ) = params

    SellerViewModel(
        router = router,
        reviewsStarter = get<ReviewsStarter>(),
        user = seller,
        userId = userId,
        productFeedDataRepository = get<ProductFeedDataRepository>(),
    )
}
