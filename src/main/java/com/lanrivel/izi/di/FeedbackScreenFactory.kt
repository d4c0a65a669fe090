/*
 * Supplies the profile feedback fragment's Screen as the shared FeedbackScreen; registered as a
 * factory, so each request builds a fresh Screen and the parameters are ignored.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.profile.preferences.feedback.presentation.ui.ProfileFeedbackFragment
import com.example.global.cicerone.sharedscreens.FeedbackScreen
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedbackScreenFactory : Function2<Scope, DefinitionParameters, FeedbackScreen> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FeedbackScreen {
        return ProfileFeedbackFragment.Companion.Screen()
    }
}
