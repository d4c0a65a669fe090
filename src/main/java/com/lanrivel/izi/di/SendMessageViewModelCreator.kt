/*
 * Builds a SendMessageViewModel from caller-supplied SendMessageInitData and an IBesidaWrapper
 * resolved from the Koin scope.
 */
package com.lanrivel.izi.di

import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.chat.quick.SendMessageInitData
import com.example.chat.quick.SendMessageViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendMessageViewModelCreator : Function2<Scope, DefinitionParameters, SendMessageViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SendMessageViewModel {
    val parameterList: DefinitionParameters = parameters
    val initData = parameterList.component1<SendMessageInitData>()
    // The init data comes from the caller, and the wrapper needs a definition registered in the
    // scope.
    return SendMessageViewModel(initData, scope.get<IBesidaWrapper>())
  }
}
