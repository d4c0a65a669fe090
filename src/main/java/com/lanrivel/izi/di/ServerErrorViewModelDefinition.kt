/*
 * Builds a ServerErrorViewModel for Koin around a ServerErrorHelper taken from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.servererror.ServerErrorHelper
import com.lanrivel.izi.pages.servererror.presentation.ServerErrorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ServerErrorViewModelDefinition :
    (Scope, DefinitionParameters) -> ServerErrorViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ServerErrorViewModel {
        // The injection parameters are not read, so whatever the caller passes has no effect on
        // the view model.
        return ServerErrorViewModel(
            helper = scope.get<ServerErrorHelper>()
        )
    }
}
