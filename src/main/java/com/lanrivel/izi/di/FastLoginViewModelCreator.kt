/*
 * Builds a FastLoginViewModel from two caller parameters and three services resolved from the Koin
 * scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.auth.fastauth.logic.FastLoginInteractor
import com.example.auth.fastauth.logic.IsUserExistUseCase
import com.example.auth.fastauth.presentation.FastLoginViewModel
import com.example.core_navigation.cicerone.IziRouter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FastLoginViewModelCreator : Function2<Scope, DefinitionParameters, FastLoginViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): FastLoginViewModel {
    val parameterList: DefinitionParameters = parameters
    // The router is expected first and the String id second, yet the constructor takes the id
    // first, so the order passed at injection differs from the constructor order.
    val router = parameterList.component1<IziRouter>()
    val dataId = parameterList.component2<String>()
    // IsUserExistUseCase, FastLoginInteractor and AuthUserDataRepository must each have a
    // definition in the scope.
    return FastLoginViewModel(dataId, router, scope.get<IsUserExistUseCase>(), scope.get<FastLoginInteractor>(), scope.get<AuthUserDataRepository>())
  }
}
