package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.auth.base.AuthOfferDataViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthOfferDataViewModelDefinition : Function2<Scope, DefinitionParameters, AuthOfferDataViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AuthOfferDataViewModel {
        // The single string parameter is handed on as the data id; callers must pass exactly that
        // string first.
        val (dataId: String) = params
        val authUserRepository: AuthUserDataRepository = scope.get()
        return AuthOfferDataViewModel(
            dataId = dataId,
            authUserDataRepository = authUserRepository,
        )
    }
}
