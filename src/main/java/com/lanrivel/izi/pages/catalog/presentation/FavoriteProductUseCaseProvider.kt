/*
 * Supplies a FavoriteProductUseCase lazily: nothing is resolved until invoke runs, and then the
 * held Koin scope is queried with the stored qualifier and parameters.
 */
package com.lanrivel.izi.pages.catalog.presentation

import com.lanrivel.izi.global.favorites.FavoriteProductUseCase
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class FavoriteProductUseCaseProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> FavoriteProductUseCase {
    override fun invoke(): FavoriteProductUseCase = scope.get(
        qualifier,
        parameters
    )
}
