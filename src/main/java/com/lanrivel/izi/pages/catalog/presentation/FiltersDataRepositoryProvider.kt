/*
 * Callable that yields a FiltersDataRepository: on every invoke it asks the stored Koin scope for
 * one, applying the optional qualifier and parameters.
 */
package com.lanrivel.izi.pages.catalog.presentation

import com.lanrivel.izi.pages.catalog.filters.data.FiltersDataRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class FiltersDataRepositoryProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> FiltersDataRepository {
    override fun invoke(): FiltersDataRepository = scope.get(
        qualifier,
        parameters
    )
}
