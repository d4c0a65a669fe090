/*
 * Builds a ServerErrorHelper whose GlobalDataRepository is handed over as a lambda.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.lanrivel.izi.pages.servererror.ServerErrorHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ServerErrorHelperDefinition :
  Function2<Scope, DefinitionParameters, ServerErrorHelper> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ServerErrorHelper {
    // The lambda calls the scope each time it is invoked, so the repository is resolved lazily,
    // not when the helper is created.
    return ServerErrorHelper(
      globalDataRepository = {
        p1.get<GlobalDataRepository>()
      }
    )
  }
}
