/*
 * Resolves AddProductUseCase from a Koin scope on every call, passing the stored qualifier and
 * parameter supplier, so it can be used as a plain function.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.lanrivel.izi.pages.addproduct.presentation.logic.AddProductUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * AddProductViewModel inject AddProductUseCase
 */
class AddProductViewModelInjectLambda(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AddProductUseCase {

    override fun invoke(): AddProductUseCase = scope.get(
        clazz = AddProductUseCase::class,
        qualifier = qualifier,
        parameters = parameters
    )

}
