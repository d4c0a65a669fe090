/*
 * Supplies a ProfileScreenProvider that opens a user's profile as the home container's Seller
 * screen.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.example.global.screens.ProfileScreenProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.terrakok.cicerone.Screen

internal object ProfileScreenProviderDefinition :
  Function2<Scope, DefinitionParameters, ProfileScreenProvider> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ProfileScreenProvider {
    return object : ProfileScreenProvider {
      override fun getProfileScreen(id: Int): Screen {
        // Every profile id is routed to HomeScreens.Seller as userId, and nothing here chooses a
        // different screen for any id.
        return HomeScreens.Seller(userId = id)
      }
    }
  }
}
