/*
 * Builds ReviewListViewModel for one user's reviews. The router, user id and rating type come from
 * the caller, and the reviews and authorized-user repositories come from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_reviews_impl.data.RatingType
import com.lanrivel.feature_reviews_impl.data.ReviewsDataRepository
import com.lanrivel.feature_reviews_impl.listings.ReviewListViewModel
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReviewListViewModelDefinition : Function2<Scope, DefinitionParameters, ReviewListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ReviewListViewModel {
        // Takes three positional parameters in this order: the router, the user id as an Int, and
        // the RatingType. The id must really be an Int; a Long or a String fails the cast.
        val (
            router: IziRouter,
            userId: Int,
            type: RatingType,
        ) = params
        val reviewsRepository: ReviewsDataRepository = scope.get()
        val authUserRepository: AuthUserDataRepository = scope.get()
        return ReviewListViewModel(
            router = router,
            userId = userId,
            reviewsDataRepository = reviewsRepository,
            authUserDataRepository = authUserRepository,
            ratingType = type,
        )
    }
}
