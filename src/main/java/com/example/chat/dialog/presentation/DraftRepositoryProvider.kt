/*
 * Deferred Koin lookup: calling it resolves DraftDataRepository from the held scope, using the
 * stored qualifier and parameter supplier.
 */
package com.example.chat.dialog.presentation

import com.example.chat.data.draft.DraftDataRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class DraftRepositoryProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<Any?> {

    override fun invoke(): DraftDataRepository {
        return scope.get<DraftDataRepository>(qualifier, parameters)
    }
}
