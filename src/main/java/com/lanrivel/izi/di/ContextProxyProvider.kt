/*
 * Defers the ContextProxy lookup: the scope is queried on each invoke, not when the provider is
 * constructed.
 */
package com.lanrivel.izi.di

import com.lanrivel.contextproxyapi.ContextProxy
import org.koin.core.scope.Scope

internal class ContextProxyProvider(private val thisSingle: Scope) : () -> ContextProxy {
    override fun invoke(): ContextProxy = thisSingle.get<ContextProxy>()
}
