/*
 * Koin factory that builds a DeepLinkHelper from the product, auth-user and orders repositories
 * and the AddProductDialogHelper, all taken from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.global.deeplinks.DeepLinkHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates the app-specific deep-link helper.
 */
internal object DeepLinkHelperFactory : (Scope, DefinitionParameters) -> DeepLinkHelper {
    override fun invoke(scope: Scope, holder: DefinitionParameters): DeepLinkHelper {
        // Each scope.get() resolves by the parameter's declared type, so all four types must be
        // registered, or creation fails.
        return DeepLinkHelper(
            productDataRepository = scope.get(),
            authUserDataRepository = scope.get(),
            ordersDataRepository = scope.get(),
            addProductDialogHelper = scope.get(),
        )
    }
}
