/*
 * Builds a FeedbackViewModel from four positional caller parameters and two repositories resolved
 * from the Koin scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_feedback_api.ComplaintIds
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.lanrivel.izi.pages.feedback.presentation.FeedbackViewModel
import com.example.core_navigation.cicerone.IziRouter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FeedbackViewModelCreator : Function2<Scope, DefinitionParameters, FeedbackViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): FeedbackViewModel {
    val parameterList: DefinitionParameters = parameters
    // The positions are fixed: 1 complaint ids, 2 complaints list, 3 numeric complaint id, 4
    // router.
    val complaintIds = parameterList.component1<ComplaintIds>()
    // Taken as Number so callers may pass any numeric type; toInt below converts it, for example
    // 7L becomes 7, and 7.9 is truncated to 7.
    val complaintId = parameterList.component3<Number>()
    val router = parameterList.component4<IziRouter>()
    // the complaints list type is taken from the view model's constructor
    return FeedbackViewModel(complaintIds, parameterList.component2(), complaintId.toInt(), router, scope.get<GlobalDataRepository>(), scope.get<AuthUserDataRepository>())
  }
}
