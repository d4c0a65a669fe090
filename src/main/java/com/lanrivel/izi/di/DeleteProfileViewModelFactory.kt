/*
 * Creates a DeleteProfileViewModel from a single dependency resolved from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.profile.delete.DeleteProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteProfileViewModelFactory : (Scope, DefinitionParameters) -> DeleteProfileViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): DeleteProfileViewModel {
        // Koin infers the lookup type from the constructor's sole parameter.
        return DeleteProfileViewModel(
            scope.get()
        )
    }
}
