/*
 * Koin factory that creates the LinkHelper as a LinkHelperImpl with a fixed base URL.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_web_view_api.LinkHelper
import com.example.global.links.LinkHelperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates the shared web link helper.
 */
internal object LinkHelperFactory : (Scope, DefinitionParameters) -> LinkHelper {
    override fun invoke(scope: Scope, holder: DefinitionParameters): LinkHelper {
        return LinkHelperImpl(
            baseUrl = "https://shop.example/",
        )
    }
}
