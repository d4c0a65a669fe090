/*
 * Assembles the IziCookieManager implementation from a private SharedPreferences file plus the
 * auth user and global data repositories found in the Koin scope.
 */
package com.lanrivel.izi.di

import android.content.Context
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.cookie.IziCookieManagerImpl
import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.example.global.web.IziCookieManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IziCookieManagerDefinition :
  Function2<Scope, DefinitionParameters, IziCookieManager> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): IziCookieManager {
    // The preferences come from the file named "user" opened in MODE_PRIVATE, so any other code
    // that opens that name shares this storage.
    return IziCookieManagerImpl(
      preferences = p1.androidApplication()
        .getSharedPreferences("user", Context.MODE_PRIVATE),
      authUserDataRepository = p1.get<AuthUserDataRepository>(),
      globalDataRepository = p1.get<GlobalDataRepository>()
    )
  }
}
