/*
 * Supplies Koin with a ChatScreenProvider whose one job is to turn a chat ident and an optional
 * product into a Cicerone DialogScreen.
 */
package com.lanrivel.izi.di

import com.lanrivel.productapi.models.ProductFullInfo
import com.example.chat.dialog.DialogScreen
import com.example.chat.dialog.models.DialogScreenData
import com.example.global.screens.ChatScreenProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.terrakok.cicerone.Screen

internal object ChatScreenProviderDefinition : Function2<Scope, DefinitionParameters, ChatScreenProvider> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ChatScreenProvider {
    return object : ChatScreenProvider {
      override fun getChatScreen(ident: String, productFullInfo: ProductFullInfo?): Screen {
        // A null productFullInfo is forwarded as is, and no scope lookups happen, so each call
        // builds a fresh screen from its two arguments alone.
        return DialogScreen(
          DialogScreenData(
            ident = ident,
            productFull = productFullInfo
          )
        )
      }
    }
  }
}
