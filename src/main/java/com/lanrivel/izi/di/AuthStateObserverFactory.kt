/*
 * Assembles the AuthStateObserver from seven collaborators: six resolved from the Koin scope and a
 * LocaleCheckAction bound to the same scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.ballance_api.data.BalanceDataRepository
import com.lanrivel.izi.global.observers.AuthStateObserver
import com.lanrivel.izi.pages.favorites.products.logic.MergeFavoritesUseCase
import com.example.chat.data.draft.DraftDataRepository
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.global.web.IziCookieManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AuthStateObserverFactory : Function2<Scope, DefinitionParameters, AuthStateObserver> {
    override fun invoke(scope: Scope,
                        params: DefinitionParameters): AuthStateObserver {
        // LocaleCheckAction keeps the scope instead of a LocaleHelper, so the helper is resolved
        // only when the action is invoked, not while this observer is built.
        return AuthStateObserver(scope.get<AuthUserDataRepository>(), scope.get<IBesidaWrapper>(), scope.get<MergeFavoritesUseCase>(), scope.get<BalanceDataRepository>(), scope.get<DraftDataRepository>(), scope.get<IziCookieManager>(), LocaleCheckAction(scope))
    }
}
