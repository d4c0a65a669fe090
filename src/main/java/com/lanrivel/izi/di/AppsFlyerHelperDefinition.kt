/*
 * Builds an AppsFlyerHelper for Koin from the Android Application held by the resolving scope; the
 * definition parameters are ignored.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.appsflyer.AppsFlyerHelper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppsFlyerHelperDefinition : Function2<Scope, DefinitionParameters, AppsFlyerHelper> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): AppsFlyerHelper {
        return AppsFlyerHelper(
            application = p1.androidApplication()
        )
    }
}
