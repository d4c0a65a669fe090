/*
 * Resolves the interceptor lazily; RetrofitClientFactoryDefinition passes this provider instead of
 * an instance, so the lookup happens only when invoked.
 */
package com.lanrivel.izi.di

import com.example.iziapiclient.ResponseErrorInterceptor
import org.koin.core.scope.Scope

internal class ResponseErrorInterceptorProvider(private val thisSingle: Scope) : () -> ResponseErrorInterceptor {
    override fun invoke(): ResponseErrorInterceptor =
        thisSingle.get<ResponseErrorInterceptor>()
}
