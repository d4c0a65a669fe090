/*
 * Provides VersionDataSource for Koin, backed by a private SharedPreferences file named "version"
 * taken from the Application. Its stored values outlive the process and are not shared with other
 * apps.
 */
package com.lanrivel.izi.di

import android.content.Context
import com.lanrivel.izi.global.categories.VersionDataSource
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VersionDataSourceDefinition :
  Function2<Scope, DefinitionParameters, VersionDataSource> {
  override fun invoke(
    scope: Scope,
    parameterSet: DefinitionParameters,
  ): VersionDataSource {
    val sharedPrefs = scope.androidApplication().getSharedPreferences("version", Context.MODE_PRIVATE)
    return VersionDataSource(sharedPrefs)
  }
}
