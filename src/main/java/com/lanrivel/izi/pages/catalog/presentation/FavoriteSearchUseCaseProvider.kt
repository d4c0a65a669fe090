/*
 * Callable provider for FavoriteSearchUseCase; each invocation fetches it from the captured Koin
 * scope, passing along the qualifier and parameter definition given when it was built.
 */
package com.lanrivel.izi.pages.catalog.presentation

import com.lanrivel.izi.pages.catalog.logic.FavoriteSearchUseCase
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class FavoriteSearchUseCaseProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> FavoriteSearchUseCase {
    override fun invoke(): FavoriteSearchUseCase = scope.get(
        qualifier,
        parameters
    )
}
