/*
 * Responds to a 401 by logging out through the auth user repository. That repository is fetched
 * from the scope only when the handler fires.
 */
package com.lanrivel.izi.di

import com.lanrivel.core_remote.On401Handler
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import org.koin.core.scope.Scope

internal class LogoutOn401Handler(
    private val scope: Scope,
) : On401Handler {
    override fun invoke() {
        scope.get<AuthUserDataRepository>().logOut()
    }
}
