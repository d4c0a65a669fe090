/*
 * Builds a NotificationSettingsViewModel for Koin. The router and the parent's dialog opener come
 * from the caller, and the notifications repository comes from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_notifications_impl.data.NotificationsDataRepository
import com.lanrivel.feature_notifications_impl.presentation.NotificationSettingsViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationSettingsViewModelDefinition :
    (Scope, DefinitionParameters) -> NotificationSettingsViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationSettingsViewModel {
        // Parameters are taken by position: the router must come first and the dialog opener
        // second.
        val (router: IziRouter, parentDialogOpener: DialogOpener) = parameters
        // The caller's parent opener is passed in under the name dialogStarter.
        return NotificationSettingsViewModel(
            router = router,
            dialogStarter = parentDialogOpener,
            notificationsDataRepository = scope.get<NotificationsDataRepository>(),
        )
    }
}
