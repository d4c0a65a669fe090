/*
 * Koin definition for the response error interceptor, which receives an action that asks
 * ServerErrorHelper to check the connection; the fully qualified names refer to the same imported
 * types.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.servererror.ServerErrorHelper
import com.example.iziapiclient.ResponseErrorInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResponseErrorInterceptorDefinition :
    Function2<org.koin.core.scope.Scope, DefinitionParameters, com.example.iziapiclient.ResponseErrorInterceptor> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: DefinitionParameters):
            com.example.iziapiclient.ResponseErrorInterceptor = ResponseErrorInterceptor(
        ServerErrorCheckAction(scope.get<ServerErrorHelper>())
    )
}
