package com.lanrivel.izi.di

import com.lanrivel.core_components.Config
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.chat.data.wrapper.BesidaWrapper
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.iziapiclient.RetrofitClientFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for the chat wrapper; socket and file hosts come from Config, and the unnamed
 * arguments are resolved by type.
 */
object BesidaWrapperDefinition :
  Function2<Scope, DefinitionParameters, IBesidaWrapper> {
  override fun invoke(
    scope: Scope,
    parameterSet: DefinitionParameters,
  ): IBesidaWrapper {
    // Argument order matters here: the unnamed scope.get() calls bind by position to
    // BesidaWrapper's constructor.
    return BesidaWrapper(
      scope.get<RetrofitClientFactory>().getClient(),
      Config.CHAT_HOST,
      scope.get(),
      scope.get(),
      Config.FILE_HOST,
      scope.get(),
      // Current user's id as text, "null" when nobody is signed in
      { scope.get<AuthUserDataRepository>().user?.id.toString() }
    )
  }
}
