/*
 * Carries no fields beyond the name it takes from Event.
 */
package com.lanrivel.izi.analytics

class CheckoutChoiceCardPage : AnalyticsEvent(Event.CHECKOUT_CHOICE_CARD_PAGE)
