/*
 * Function object returning the id of the user stored in AuthUserDataRepository, resolving the
 * repository on every call; OpenChatUseCaseFactory passes it to OpenChatUseCase.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUser
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import org.koin.core.scope.Scope

class UserIdProvider : () -> Int {
    private final val scope: Scope

    constructor(scope: Scope) {
        this.scope = scope
    }

    override fun invoke(): Int {
        val user: AuthUser? = scope.get<AuthUserDataRepository>().user
        // -1 when nobody is logged in
        return if (user == null) -1 else user.id
    }
}
