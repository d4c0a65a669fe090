/*
 * Koin factory that binds InAppReviewManager to InAppReviewManagerImpl. It passes the Android
 * context registered with Koin, and a Config and an analytics event receiver resolved by type from
 * the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feedback.utils.InAppReviewManager
import com.lanrivel.feedback.utils.InAppReviewManagerImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InAppReviewManagerFactory : (Scope, DefinitionParameters) -> InAppReviewManager {

    override fun invoke(scope: Scope, holder: DefinitionParameters): InAppReviewManager =
        InAppReviewManagerImpl(
            context = scope.androidContext(),
            config = scope.get(),
            analyticsEventReceiver = scope.get()
        )
}
