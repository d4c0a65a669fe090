/*
 * Koin factory that builds an AddProductDialogHelper from the add-product repository, the
 * auth-user repository and the analytics event receiver, each resolved by type from the scope; the
 * definition parameters are ignored.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.main.presentation.ui.AddProductDialogHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddProductDialogHelperFactory : (Scope, DefinitionParameters) -> AddProductDialogHelper {
    override fun invoke(scope: Scope, holder: DefinitionParameters): AddProductDialogHelper =
        AddProductDialogHelper(
            addProductDataRepository = scope.get(),
            authUserDataRepository = scope.get(),
            analyticsEventReceiver = scope.get(),
        )
}
