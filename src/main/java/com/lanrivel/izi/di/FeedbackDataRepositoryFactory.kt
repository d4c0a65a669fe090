/*
 * Creates the LocalFeedbackDataRepository backed by the private SharedPreferences file named
 * FEEDBACK, opened through the Android context registered with Koin.
 */
package com.lanrivel.izi.di

import android.content.Context.MODE_PRIVATE
import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.feedback.LocalFeedbackDataRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedbackDataRepositoryFactory : Function2<Scope, DefinitionParameters, FeedbackDataRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FeedbackDataRepository {
        // utilsModule registers this as single, so one repository wraps these preferences.
        return LocalFeedbackDataRepository(scope.androidContext().getSharedPreferences("FEEDBACK", MODE_PRIVATE))
    }
}
