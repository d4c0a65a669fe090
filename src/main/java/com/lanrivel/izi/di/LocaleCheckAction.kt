/*
 * No-argument action that resolves LocaleHelper from the Koin scope at call time and runs its user
 * check.
 */
package com.lanrivel.izi.di

import com.lanrivel.localeapi.LocaleHelper
import org.koin.core.scope.Scope

class LocaleCheckAction : () -> Unit {
    private final val scope: Scope

    constructor(scope: Scope) {
        this.scope = scope
    }

    override fun invoke() {
        scope.get<LocaleHelper>().checkUser()
    }
}
