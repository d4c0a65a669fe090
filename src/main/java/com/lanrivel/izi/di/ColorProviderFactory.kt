/*
 * Builds a new AndroidColorProvider per request from a Context that the caller must supply among
 * the Koin definition parameters.
 */
package com.lanrivel.izi.di

import android.content.Context
import com.lanrivel.contextproxyapi.ColorProvider
import com.example.global.contextProxy.AndroidColorProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ColorProviderFactory : Function2<Scope, DefinitionParameters, ColorProvider> {
    /**
     * The first Context among the parameters is used; with none, first throws
     * NoSuchElementException.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ColorProvider {
        // The context is passed in as a definition parameter
        val context = params.values.first { it is Context } as Context
        return AndroidColorProvider(context)
    }
}
