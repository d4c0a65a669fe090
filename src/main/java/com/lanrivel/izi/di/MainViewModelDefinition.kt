/*
 * Builds MainViewModel entirely from the Koin scope; no definition parameters are read, so any
 * that are passed are ignored. Six collaborators are resolved by type, and each lookup fails if
 * nothing of that type is bound in the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.ballance_api.data.BalanceDataRepository
import com.lanrivel.izi.pages.main.logic.UpdateUserInfoUseCase
import com.lanrivel.izi.pages.main.presentation.MainViewModel
import com.lanrivel.izi.pages.servererror.ServerErrorHelper
import com.example.chat.data.wrapper.IBesidaWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainViewModelDefinition : Function2<Scope, DefinitionParameters, MainViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MainViewModel {
        val authUserRepository: AuthUserDataRepository = scope.get()
        val updateUserInfoUseCase: UpdateUserInfoUseCase = scope.get()
        val balanceDataRepository: BalanceDataRepository = scope.get()
        val serverErrorHelper: ServerErrorHelper = scope.get()
        val feedbackDataRepository: FeedbackDataRepository = scope.get()
        val besidaWrapper: IBesidaWrapper = scope.get()
        // The arguments are passed positionally, so this order must follow MainViewModel's
        // constructor parameter order.
        return MainViewModel(
            authUserRepository,
            updateUserInfoUseCase,
            balanceDataRepository,
            serverErrorHelper,
            feedbackDataRepository,
            besidaWrapper,
        )
    }
}
