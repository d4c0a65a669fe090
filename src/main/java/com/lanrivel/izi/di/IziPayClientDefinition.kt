/*
 * Builds the IziPayClient for Koin as a RemoteIziPayClient, which takes the scope's IziApiClient
 * and the Android context held by Koin.
 */
package com.lanrivel.izi.di

import com.example.iziapiclient.IziApiClient
import com.example.izipay.IziPayClient
import com.example.izipayimpl.RemoteIziPayClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IziPayClientDefinition :
  Function2<Scope, DefinitionParameters, IziPayClient> {
  override fun invoke(
    scope: Scope,
    parameterSet: DefinitionParameters,
  ): IziPayClient {
    val iziApiClient = scope.get<IziApiClient>()
    // Requires Koin to have been started with an Android context; otherwise this call throws.
    val context = scope.androidContext()
    return RemoteIziPayClient(iziApiClient, context)
  }
}
