/*
 * Each run of this definition creates a new ViewModelDataProvider with no arguments, using nothing
 * from the scope or the definition parameters.
 */
package com.lanrivel.izi.di

import com.lanrivel.core_components.base.ViewModelDataProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ViewModelDataProviderDefinition :
  Function2<Scope, DefinitionParameters, ViewModelDataProvider> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ViewModelDataProvider {
    return ViewModelDataProvider()
  }
}
