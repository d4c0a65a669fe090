/*
 * Reports whether the user is logged in. It asks the auth user repository in the scope anew on
 * each call.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import org.koin.core.scope.Scope

internal class LoggedInProvider(
    private val scope: Scope,
) : () -> Boolean {
    override fun invoke(): Boolean = scope.get<AuthUserDataRepository>().loggedIn
}
