/*
 * Supplies OpenChatUseCase from a Koin scope only when invoked, not when constructed.
 */
package com.lanrivel.izi.pages.catalog.presentation

import com.example.chat.OpenChatUseCase
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class OpenChatUseCaseGetter(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> OpenChatUseCase) {
    /**
     * Each call looks up the scope again, passing the same qualifier and parameters every time; a
     * null qualifier selects the unqualified definition.
     */
    override fun invoke(): OpenChatUseCase = scope.get(
        clazz = OpenChatUseCase::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
