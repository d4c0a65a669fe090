package com.lanrivel.izi.analytics

/**
 * A chat about the product was started from its card; productId is the only field this event carries.
 */
class DialogueProduct(val productId: Int) : AnalyticsEvent(Event.DIALOGUE_PRODUCT)
