/*
 * Koin definition that builds the alert data repository: it asks the scope for the Retrofit
 * factory to create an AlertsApi implementation and pairs it with the On401Handler resolved from
 * the same scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.core_remote.On401Handler
import com.example.chat.data.AlertDataRepository
import com.example.chat.data.alerts.AlertsApi
import com.example.chat.data.alerts.BesidaAlertDataRepository
import com.example.iziapiclient.RetrofitClientFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AlertDataRepositoryDefinition : Function2<Scope, DefinitionParameters, AlertDataRepository> {

    /**
     * The definition parameters are unused, so every resolution depends only on the scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AlertDataRepository = BesidaAlertDataRepository(
        api = scope.get<RetrofitClientFactory>().build(AlertsApi::class.java),
        on401Handler = scope.get<On401Handler>()
    )
}
