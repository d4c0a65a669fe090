/*
 * Koin factory that builds an ImageManager and ignores the definition parameters.
 */
package com.lanrivel.izi.di

import com.example.imagehelper.ImageManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates the [ImageManager] from the Android context.
 */
internal object ImageManagerFactory : (Scope, DefinitionParameters) -> ImageManager {
    override fun invoke(scope: Scope, holder: DefinitionParameters): ImageManager {
        return ImageManager(
            context = scope.androidContext()
        )
    }
}
