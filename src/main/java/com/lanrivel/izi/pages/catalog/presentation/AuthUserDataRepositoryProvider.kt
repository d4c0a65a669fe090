/*
 * Deferred lookup of an AuthUserDataRepository: every invoke asks the stored Koin scope for it,
 * using the qualifier and parameters given at construction.
 */
package com.lanrivel.izi.pages.catalog.presentation

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class AuthUserDataRepositoryProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AuthUserDataRepository {
    override fun invoke(): AuthUserDataRepository = scope.get(
        qualifier,
        parameters
    )
}
