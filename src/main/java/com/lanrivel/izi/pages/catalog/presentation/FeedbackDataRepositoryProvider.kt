/*
 * Provides a FeedbackDataRepository when called, each time resolving it from the retained Koin
 * scope with the saved qualifier and parameters.
 */
package com.lanrivel.izi.pages.catalog.presentation

import com.lanrivel.feedback.FeedbackDataRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class FeedbackDataRepositoryProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> FeedbackDataRepository {
    override fun invoke(): FeedbackDataRepository = scope.get(
        qualifier,
        parameters
    )
}
