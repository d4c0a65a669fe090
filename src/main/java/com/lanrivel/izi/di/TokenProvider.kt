/*
 * Supplies the auth token on each call, returning an empty string when the repository holds no
 * token.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import org.koin.core.scope.Scope

internal class TokenProvider(private val thisSingle: Scope) : () -> String {
    override fun invoke(): String = thisSingle.get<AuthUserDataRepository>().token ?: ""
}
