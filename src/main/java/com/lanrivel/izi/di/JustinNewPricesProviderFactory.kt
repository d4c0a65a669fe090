/*
 * Koin factory that returns a new JustinNewPricesProviderImpl on every call, using nothing from
 * the scope or the parameters.
 */
package com.lanrivel.izi.di

import com.tellevik.orders.global.JustinNewPricesProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object JustinNewPricesProviderFactory : (Scope, DefinitionParameters) -> JustinNewPricesProvider {
    override fun invoke(scope: Scope, holder: DefinitionParameters) = JustinNewPricesProviderImpl()
}
