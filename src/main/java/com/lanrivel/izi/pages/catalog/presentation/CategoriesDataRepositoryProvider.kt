/*
 * Resolves a CategoriesDataRepository on demand: each call to invoke goes to the captured Koin
 * scope with the stored qualifier and optional parameters.
 */
package com.lanrivel.izi.pages.catalog.presentation

import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CategoriesDataRepositoryProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CategoriesDataRepository {
    override fun invoke(): CategoriesDataRepository = scope.get(
        qualifier,
        parameters
    )
}
