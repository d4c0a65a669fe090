package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import org.koin.core.scope.Scope

/**
 * Evaluated on each call so the login state is always current.
 */
class LoggedInProvider : () -> Boolean {
    private final val scope: Scope

    constructor(scope: Scope) {
        this.scope = scope
    }

    override fun invoke(): Boolean {
        return scope.get<AuthUserDataRepository>().loggedIn
    }
}
