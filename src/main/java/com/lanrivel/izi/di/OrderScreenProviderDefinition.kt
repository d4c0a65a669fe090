/*
 * Supplies an OrderScreenProvider that picks the order details screen by role, either the seller
 * view or the buying view, both keyed by the same order id.
 */
package com.lanrivel.izi.di

import com.tellevik.OrderScreenProvider
import com.tellevik.orders.buying.details.BuyingOrderScreen
import com.tellevik.orders.selling.details.SellerOrderScreen
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.terrakok.cicerone.Screen

internal object OrderScreenProviderDefinition :
  Function2<Scope, DefinitionParameters, OrderScreenProvider> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): OrderScreenProvider {
    return object : OrderScreenProvider {
      /**
       * The order id goes unchanged to SellerOrderScreen, and BuyingOrderScreen below takes it the
       * same way.
       */
      override fun getForSeller(orderId: Int): Screen {
        return SellerOrderScreen(orderId)
      }

      override fun getForBuyer(orderId: Int): Screen {
        return BuyingOrderScreen(orderId)
      }
    }
  }
}
