/*
 * Builds a ReviewsViewModel from a numeric user id passed by the caller and a
 * ReviewsDataRepository resolved from the Koin scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_reviews_impl.data.ReviewsDataRepository
import com.lanrivel.feature_reviews_impl.presentation.ReviewsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReviewsViewModelCreator : Function2<Scope, DefinitionParameters, ReviewsViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ReviewsViewModel {
    val parameterList: DefinitionParameters = parameters
    // Accepted as any Number and converted with toInt, so 42L becomes 42.
    val userId = parameterList.component1<Number>()
    return ReviewsViewModel(userId.toInt(), scope.get<ReviewsDataRepository>())
  }
}
