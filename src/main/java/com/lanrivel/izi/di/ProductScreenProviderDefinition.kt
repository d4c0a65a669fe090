/*
 * Gives Koin a ProductScreenProvider that routes product requests to the home container's Product
 * screen.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.example.global.product.ProductScreenProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.terrakok.cicerone.Screen

internal object ProductScreenProviderDefinition :
  Function2<Scope, DefinitionParameters, ProductScreenProvider> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ProductScreenProvider {
    return object : ProductScreenProvider {
      override fun getProductScreen(id: Int, management: Boolean): Screen {
        // Both arguments are passed by position, so the management flag reaches
        // HomeScreens.Product exactly as given, and the scope is never consulted.
        return HomeScreens.Product(id, management)
      }
    }
  }
}
