/*
 * Assembles a ModerationCommentsViewModel entirely from four injection parameters, with no scope
 * lookups.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.moderation.presentation.ModerationCommentsViewModel
import com.lanrivel.productapi.models.ModerationComments
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ModerationCommentsViewModelDefinition : Function2<Scope, DefinitionParameters, ModerationCommentsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ModerationCommentsViewModel {
        // Destructuring binds positions one to four to router, comments, productId and
        // canBeEdited, so the caller's parameter order must follow this sequence, and each value
        // goes to the constructor in the same order.
        val (router: IziRouter, comments: ModerationComments, productId: Int, canBeEdited: Boolean) = params
        return ModerationCommentsViewModel(
            router,
            comments,
            productId,
            canBeEdited,
        )
    }
}
