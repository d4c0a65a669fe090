/*
 * Builds ReviewRequestViewModel for a single order by combining the caller's router and order id
 * with the ReviewsDataRepository from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_reviews_impl.data.ReviewsDataRepository
import com.lanrivel.feature_reviews_impl.request.ReviewRequestViewModel
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReviewRequestViewModelDefinition : Function2<Scope, DefinitionParameters, ReviewRequestViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ReviewRequestViewModel {
        // The parameters are positional: the router comes first, then the order id as an Int. No
        // further parameters are read.
        val (
            router: IziRouter,
            orderId: Int,
        ) = params
        val reviewsRepository: ReviewsDataRepository = scope.get()
        return ReviewRequestViewModel(
            router = router,
            orderId = orderId,
            reviewsDataRepository = reviewsRepository,
        )
    }
}
