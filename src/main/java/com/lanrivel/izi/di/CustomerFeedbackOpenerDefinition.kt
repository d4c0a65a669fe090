/*
 * Gives Koin a CustomerFeedbackOpener that maps an order id to the home feedback screen, preset to
 * a single complaint about that order.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_feedback_api.ComplaintIds
import com.lanrivel.feature_feedback_api.ComplaintType
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.example.global.feedback.CustomerFeedbackOpener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.terrakok.cicerone.Screen

internal object CustomerFeedbackOpenerDefinition :
  Function2<Scope, DefinitionParameters, CustomerFeedbackOpener> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): CustomerFeedbackOpener {
    return object : CustomerFeedbackOpener {
      override fun openForOrder(id: Int): Screen {
        // Only orderId is set in ComplaintIds, and the complaint list holds just
        // ComplaintType.ORDER; for example, openForOrder(42) yields a Feedback screen with orderId
        // 42.
        return HomeScreens.Feedback(
          complaintIds = ComplaintIds(orderId = id),
          complaints = listOf(ComplaintType.ORDER)
        )
      }
    }
  }
}
