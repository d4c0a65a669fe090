/*
 * Builds a LeaveFeedbackViewModel for Koin.
 */
package com.lanrivel.izi.di

import com.lanrivel.feedbackui.dialogs.LeaveFeedbackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LeaveFeedbackViewModelDefinition :
    (Scope, DefinitionParameters) -> LeaveFeedbackViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): LeaveFeedbackViewModel {
        // The view model takes no dependencies, so both the scope and the parameters are ignored
        // here.
        return LeaveFeedbackViewModel()
    }
}
