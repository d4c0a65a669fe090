/*
 * Creates the ProductUIConverter around the AuthUserDataRepository resolved from the Koin scope;
 * utilsModule registers it as single, so one converter is shared across injections.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.global.product.ProductUIConverter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductUIConverterFactory : Function2<Scope, DefinitionParameters, ProductUIConverter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProductUIConverter {
        return ProductUIConverter(scope.get<AuthUserDataRepository>())
    }
}
