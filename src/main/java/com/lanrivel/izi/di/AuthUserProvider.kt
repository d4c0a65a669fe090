/*
 * Function object reporting the user currently held by AuthUserDataRepository, or null when it
 * holds none.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUser
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import org.koin.core.scope.Scope

class AuthUserProvider : () -> AuthUser? {
    private val scope: Scope

    constructor(scope: Scope) {
        this.scope = scope
    }

    override fun invoke(): AuthUser? {
        // The repository is looked up on every call, so each call sees the current user.
        return this.scope.get<AuthUserDataRepository>().user
    }
}
